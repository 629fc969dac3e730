/*
 * Centers the map on the device's last known location by sending BasicMapController an animated
 * move at zoom 17. When no location is known, it can show the location permission dialog instead.
 */
package com.norbetra.android.core.map

import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import dev.zacsweers.metro.Inject

/**
 * Responsible to center map to the last location of device
 */
class CenterMapHandler @Inject constructor(
    private val locationProvider: LocationProvider,
    private val basicMapController: BasicMapController,
    private val locationPermissionDialog: LocationPermissionDialog,
) {

    suspend fun moveToLastLocation(showPermissionDialog: Boolean = true) {
        val lastLocation = locationProvider.getLastLocation()
        if (lastLocation != null) {
            basicMapController.moveMap(CameraUpdate.LatLng(lastLocation.toLatLng(), DEFAULT_MAP_ZOOM, animate = true), reason = "centerMap")
        } else if (showPermissionDialog) {
            locationPermissionDialog.tryShowDialog()
        }
    }

    private companion object {
        const val DEFAULT_MAP_ZOOM = 17f
    }
}
