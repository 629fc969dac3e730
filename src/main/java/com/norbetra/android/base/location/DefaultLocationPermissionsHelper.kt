package com.norbetra.android.base.location

import android.Manifest
import com.norbetra.android.core.PermissionProvider

/**
 * Helper class to get required/request permission and check granted status
 */
@Deprecated("use [RequestLocationPermissionUseCase] in pas, decide what next")
class DefaultLocationPermissionsHelper(
    permissionProviderProvider: PermissionProvider,
) : LocationPermissionsHelper {

    private val permissionProvider by lazy { permissionProviderProvider }

    /**
     * Fine location is listed together with coarse location, as both must be requested.
     */
    override val requestPermissions =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

    /**
     * Same array instance as requestPermissions, so areGranted checks exactly the permissions that
     * are requested.
     */
    override val requiredPermissions = requestPermissions

    override fun areGranted(): Boolean {
        return permissionProvider.areGranted(requiredPermissions)
    }
}
