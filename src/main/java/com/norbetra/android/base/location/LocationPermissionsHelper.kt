/*
 * Describes the location permissions to request and to require, and whether they are currently
 * granted.
 */
package com.norbetra.android.base.location

@Deprecated("use [RequestLocationPermissionUseCase] in pas, decide what next")
interface LocationPermissionsHelper {

    val requestPermissions: Array<String>

    val requiredPermissions: Array<String>

    fun areGranted(): Boolean
}
