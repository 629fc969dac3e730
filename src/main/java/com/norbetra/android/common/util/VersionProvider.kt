/*
 * Reads the installed package's version name and code once, at construction.
 */
package com.norbetra.android.common.util

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import com.norbetra.android.common.injection.CommonScope
import javax.inject.Inject

@CommonScope
class VersionProvider @Inject constructor(context: Context) {

    private val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    val versionName: String = packageInfo.versionName
    /**
     * toInt keeps the low 32 bits of the long code, which hold versionCode without
     * versionCodeMajor.
     */
    val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
}
