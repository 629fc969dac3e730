/*
 * Implements AndroidUtils with the injected Context, reading connectivity from ConnectivityManager
 * and version data from PackageManager.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import javax.inject.Inject

class DefaultAndroidUtils @Inject constructor(private val context: Context) : AndroidUtils {

    override fun isInternetAvailable(): Boolean {

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network the result is false, and a network that is still connecting
        // counts as available.
        return cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    override fun getPackageInfo(packageName: String): SimplePackageInfo? {
        try {
            val pInfo = context.packageManager.getPackageInfo(packageName, 0)
            return SimplePackageInfo(pInfo.versionName!!, pInfo.versionCode)
        } catch (nnfe: PackageManager.NameNotFoundException) {
            // do nothing, return null
        }
        // Reached when the package is not found; any other exception propagates to the caller.
        return null
    }
}
