/*
 * Reads the installed package's version name and code once, since the class is a singleton in its
 * graph scope.
 */
package com.norbetra.android.core.app

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(CoreGraphScope::class)
class VersionProvider(context: Context) {

    private val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    val versionName: String = packageInfo.versionName!!

    /**
     * toInt keeps only the low 32 bits of the long version code.
     */
    val versionCode: Int = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
}
