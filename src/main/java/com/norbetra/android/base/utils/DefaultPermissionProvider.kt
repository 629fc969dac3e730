/*
 * Checks runtime permissions against the app context through ActivityCompat. One permission is
 * granted only if the result equals PERMISSION_GRANTED, and both array methods are built on that
 * single check.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import dagger.Reusable
import javax.inject.Inject

@Reusable
class DefaultPermissionProvider @Inject constructor(
    private val context: Context,
) : PermissionProvider() {

    override fun isGranted(name: String): Boolean {
        val granted = PackageManager.PERMISSION_GRANTED
        return ActivityCompat.checkSelfPermission(context, name) == granted
    }

    /**
     * Stops at the first permission that is not granted. An empty array returns true.
     */
    override fun areGranted(permissions: Array<String>): Boolean {
        var granted = true
        for (permission in permissions) {
            if (!isGranted(permission)) {
                granted = false
                break
            }
        }
        return granted
    }

    /**
     * Returns null, not an empty list, when every permission is granted or the array is empty. For
     * example, [A, B] with only B denied returns [B], in input order.
     */
    override fun checkPermissionReturnMissing(permissions: Array<String>): List<String>? {
        var missingPermissions: MutableList<String>? = null

        for (p in permissions) {
            if (!isGranted(p)) {
                if (missingPermissions == null) {
                    missingPermissions = mutableListOf()
                }
                missingPermissions.add(p)
            }
        }
        return missingPermissions
    }
}
