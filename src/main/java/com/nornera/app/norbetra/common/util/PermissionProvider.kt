/*
 * Contract for checking runtime permissions one at a time or all together, and for listing those
 * not granted.
 */
package com.nornera.app.norbetra.common.util

interface PermissionProvider {

    fun isGranted(name: String): Boolean

    fun areGranted(permissions: Array<String>): Boolean

    fun checkPermissionReturnMissing(permissions: Array<String>): List<String>?
}
