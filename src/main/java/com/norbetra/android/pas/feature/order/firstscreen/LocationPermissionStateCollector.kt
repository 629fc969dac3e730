/*
 * Turns each emitted permission state into a new LocationPermissionStateAction that runs in the
 * given scope.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.permissions.LocationPermissionState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LocationPermissionStateCollector(
    private val flow: Flow<LocationPermissionState>,
    private val model: FirstScreenViewModel
) {
    suspend fun collect(scope: CoroutineScope) {
        // collectLatest cancels the handling of the previous state when a new one arrives, so a
        // slow lookup for an old permission level is dropped.
        flow.collectLatest { state ->
            LocationPermissionStateAction(
                scope = scope,
                model = model
            ).handle(state)
        }
    }
}
