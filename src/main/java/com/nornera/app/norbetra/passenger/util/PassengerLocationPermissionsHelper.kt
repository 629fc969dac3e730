package com.nornera.app.norbetra.passenger.util

import android.Manifest
import com.nornera.app.norbetra.common.util.LocationPermissionsHelper
import com.norbetra.android.core.PermissionProvider
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import javax.inject.Inject
import dev.zacsweers.metro.Provider

@PassengerScope
class PassengerLocationPermissionsHelper @Inject constructor(
    private val permissionProviderProvider: Provider<PermissionProvider>
) : LocationPermissionsHelper {

    /**
     * Fetched lazily, on the first areGranted call.
     */
    private val permissionProvider: PermissionProvider by lazy {
        permissionProviderProvider()
    }

    /**
     * Only fine location is required, so granted means fine location is granted. It is requested
     * together with coarse location, as the system ignores a request for fine location alone.
     */
    override val requiredPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    override val requestPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    override fun areGranted() = permissionProvider.areGranted(requiredPermissions)

}
