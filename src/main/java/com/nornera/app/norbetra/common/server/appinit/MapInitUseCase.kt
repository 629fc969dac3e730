/*
 * Centres the map on the device's last known location when init runs, and does nothing if no
 * location is available.
 */
package com.nornera.app.norbetra.common.server.appinit

import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.toLatLng

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapInitUseCase(
        private val mapController: BasicMapController,
        private val locationProvider: LocationProvider,
        private val scope: CoroutineScope
) {

    fun init() {
        // The lookup runs on Dispatchers.IO in the given scope, so init returns at once and the
        // work stops if that scope is cancelled.
        scope.launch(Dispatchers.IO) {
            val location = locationProvider.getLastLocation()
            if (location != null) mapController.moveMap(CameraUpdate.LatLng(location.toLatLng(), 16f, true), "location from init")
        }
    }
}
