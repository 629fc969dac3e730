/*
 * Reacts to one location-permission level by driving the first-screen view model. For NOT_GRANTED
 * and COARSE it starts the no-location flow, loads places without a position and seeds the
 * services repository with the last known location. COARSE then also runs the pickup-location use
 * case and moves both repositories to any location it obtains. FINE shows a getting-location sheet
 * and then either shows pickup or falls back to the no-location flow.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.permissions.LocationPermissionState

import kotlinx.coroutines.CoroutineScope

internal class LocationPermissionStateAction(
    private val scope: CoroutineScope,
    private val model: FirstScreenViewModel
) {
    suspend fun handle(state: LocationPermissionState) {
        when (state) {
            LocationPermissionState.NOT_GRANTED -> {
                model.log("No location permission")
                model.startNoLocationDataCollection(scope, state)
                model.serviceScreenPlacesRepository.loadWithoutLocation()
                // getLastLocation may return null, and then the services repository keeps whatever
                // location it already had.
                model.locationProvider.getLastLocation()?.let { location ->
                    model.servicesRepository.changeLocation(location)
                }
            }

            LocationPermissionState.COARSE -> {
                model.log("Approximate location permission")
                model.startNoLocationDataCollection(scope, state)
                model.serviceScreenPlacesRepository.loadWithoutLocation()
                model.locationProvider.getLastLocation()?.let { location ->
                    model.servicesRepository.changeLocation(location)
                }
                // This runs after the no-location setup, so a successful approximate fix replaces
                // the last-known location just given to the services repository. Any other result
                // leaves that setup as it is.
                val result = model.initializePickupLocationUseCase()
                if (result is InitializePickupLocationUseCase.Result.LocationObtained) {
                    model.log("Approximate location obtained: ${result.reason}")
                    model.serviceScreenPlacesRepository.changeLocation(result.location)
                    model.servicesRepository.changeLocation(result.location)
                }
            }

            LocationPermissionState.FINE -> {
                model.log("Getting location")
                // The sheet is set before the use case is awaited, so progress shows while the
                // location is being fetched.
                model.updateState {
                    it.copy(
                        bottomSheetContent = BottomSheetContent.GettingLocation
                    )
                }
                when (val result = model.initializePickupLocationUseCase()) {
                    is InitializePickupLocationUseCase.Result.GettingLocation -> {
                        // Still waiting for a location; nothing to do yet
                    }

                    is InitializePickupLocationUseCase.Result.LocationObtained -> {
                        model.log("Location obtained: ${result.reason}")
                        model.showPickup(scope, result.location)
                    }

                    is InitializePickupLocationUseCase.Result.NoLocation -> {
                        model.log("No location available")
                        model.serviceScreenPlacesRepository.loadWithoutLocation()
                        // FINE is passed on even though no location was found.
                        model.startNoLocationDataCollection(
                            scope, LocationPermissionState.FINE
                        )
                    }
                }
            }
        }
    }
}
