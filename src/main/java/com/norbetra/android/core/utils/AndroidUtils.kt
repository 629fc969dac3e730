/*
 * Device queries behind an interface: package version info and connectivity status.
 */
package com.norbetra.android.core.utils

interface AndroidUtils {
    fun getPackageInfo(packageName: String): SimplePackageInfo?
    fun isInternetAvailable(): Boolean
}
