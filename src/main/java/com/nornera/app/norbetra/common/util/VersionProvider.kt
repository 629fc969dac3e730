/*
 * Reads the app's own package info once, at construction, and exposes its version name and version
 * code as plain fields.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import android.content.pm.PackageInfo

import androidx.core.content.pm.PackageInfoCompat

import com.nornera.app.norbetra.common.injection.CommonScope

import javax.inject.Inject

@CommonScope
class VersionProvider @Inject constructor(context: Context) {

    private val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    val versionName: String = packageInfo.versionName

    /**
     * getLongVersionCode puts the major version in the high 32 bits, so toInt keeps only the low
     * 32-bit versionCode part.
     */
    val versionCode: Int = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()

}
