package com.nornera.app.norbetra.common.util

/**
 * Contract that exposes the location permissions to request, those required, and whether they are
 * granted.
 */
interface LocationPermissionsHelper {

    val requestPermissions: Array<String>?

    val requiredPermissions: Array<String>?

    fun areGranted(): Boolean
}
