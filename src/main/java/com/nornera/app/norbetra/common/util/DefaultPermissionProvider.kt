/*
 * Answers runtime permission queries for the app's context by comparing each permission's check
 * result with PERMISSION_GRANTED.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

class DefaultPermissionProvider(
    private val context: Context
) : PermissionProvider {

    override fun isGranted(name: String): Boolean {
        return ActivityCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Stops at the first permission that is not granted; an empty array yields true.
     */
    override fun areGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (!isGranted(permission)) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the missing names in input order, or null instead of an empty list when all are
     * granted or the array is empty.
     */
    override fun checkPermissionReturnMissing(permissions: Array<String>): List<String>? {
        val missing = mutableListOf<String>()
        for (permission in permissions) {
            if (!isGranted(permission)) {
                missing.add(permission)
            }
        }
        return if (missing.isNullOrEmpty()) null else missing
    }

}
