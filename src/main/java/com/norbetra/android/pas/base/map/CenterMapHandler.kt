/*
 * Centers the map on the device's last known location through the injected map controller. When no
 * location is available, it offers the location permission dialog instead.
 */
package com.norbetra.android.pas.base.map

import com.norbetra.android.base.location.LocationPermissionDialog
import com.norbetra.android.base.location.LocationProvider
import com.norbetra.android.base.map.BasicMapController
import com.norbetra.android.base.map.CameraUpdate
import com.norbetra.android.base.map.toLatLng
import com.norbetra.android.basepas.di.SubcomponentInstance
import javax.inject.Inject

class CenterMapHandler @Inject constructor(
    private val locationProvider: LocationProvider,
    @SubcomponentInstance private val basicMapController: BasicMapController,
    private val locationPermissionDialog: LocationPermissionDialog
) {

    suspend fun moveToLastLocation() {
        val location = locationProvider.getLastLocation()
        if (location != null) {
            // The camera goes to zoom level 16 and is tagged "centerMap". The boolean flag is
            // passed through to CameraUpdate unchanged.
            basicMapController.moveMap(CameraUpdate.LatLng(location.toLatLng(), DEFAULT_ZOOM, true), TAG)
        } else {
            // Reached only when getLastLocation returns null. Whether the dialog actually shows is
            // up to tryShowDialog.
            locationPermissionDialog.tryShowDialog()
        }
    }

    private companion object {
        private const val TAG = "centerMap"
        private const val DEFAULT_ZOOM = 16f
    }
}
