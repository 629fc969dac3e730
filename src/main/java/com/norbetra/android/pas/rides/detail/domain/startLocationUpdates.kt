package com.norbetra.android.pas.rides.detail.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Suspends until the location permission state passes the check, then starts collecting location updates.
 */
suspend fun CoroutineScope.startLocationUpdates(model: RideDetailViewModel) {
    // 1) Wait for permissions
    model.locationPermissionsManager.stateFlow
        .first(locationPermissionPredicate())

    // 2) Subscribe to location-updates
    val locationUpdatesFlow = model.locationProvider
        .locationUpdatesFlow(model.locationRequest)

    // 3) Launch the flow handler
    launch { collectLocationUpdates(locationUpdatesFlow, model) }
}
