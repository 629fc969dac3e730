/*
 * Checks runtime permissions against the injected Context, with one shared instance per
 * CoreGraphScope graph.
 */
package com.norbetra.android.core

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(CoreGraphScope::class)
class DefaultPermissionProvider @Inject constructor(private val context: Context) : PermissionProvider() {

    /**
     * Any result other than PERMISSION_GRANTED counts as not granted.
     */
    override fun isGranted(name: String): Boolean =
        ActivityCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED

    /**
     * Stops at the first permission not granted, and an empty array yields true.
     */
    override fun areGranted(permissions: Array<String>): Boolean {
        permissions.forEach {
            if (!isGranted(it)) return false
        }
        return true
    }
}
