/*
 * Picks an initial pickup position and centers the map on it. invoke tries a fresh location fix
 * first, then the last known location, and returns NoLocation if both are null. Whichever location
 * is found goes to prepareLocation. prepareLocation makes sure named places are loaded, logs the
 * coordinates, snaps the location to a favorite place if one is close, moves the camera there and
 * returns the outcome.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics
import dev.zacsweers.metro.Inject
import kotlin.time.Duration.Companion.seconds

@Inject
class InitializePickupLocationUseCase(
    private val locationProvider: LocationProvider,
    private val namedPlacesRepository: NamedPlacesRepository,
    private val snappableFavoritePlaceUseCase: SnappableFavoritePlaceUseCase,
    private val basicMapController: BasicMapController,
    private val orderAnalytics: OrderAnalytics,
) {

    suspend operator fun invoke(): Result {
        // Waits at most 15 seconds for a current fix; a null result falls through to the cached
        // last location.
        val currentLocation = locationProvider.getCurrentLocation(false, 15.seconds)
        if (currentLocation != null) {
            return prepareLocation(currentLocation, "currentLocation")
        }

        val lastLocation = locationProvider.getLastLocation()
        if (lastLocation != null) {
            return prepareLocation(lastLocation, "lastLocation")
        }

        // Neither source produced a location, so the map camera is not moved.
        return Result.NoLocation
    }

    private suspend fun prepareLocation(location: Location, reason: String): Result.LocationObtained {
        // Loads named places only while the flow still holds null; any existing value, even an
        // empty one, is not reloaded.
        if (namedPlacesRepository.namedPlacesFlow.value == null) {
            namedPlacesRepository.load()
        }
        orderAnalytics.logLaunchCoordinates(location)
        // Snap to a nearby favorite place if there is one, otherwise keep the raw location
        val nearPlace = snappableFavoritePlaceUseCase(location.toLatLng(), 17f)
        val snappedLocation = nearPlace?.position?.toLatLng() ?: location.toLatLng()
        basicMapController.moveMap(
            CameraUpdate.LatLng(snappedLocation, 17f, true),
            "InitializePickupLocationUseCase: $reason"
        )
        // Keeps the raw location alongside the snapped point, and the reason matches the label
        // sent with the camera move.
        return Result.LocationObtained(location, snappedLocation, reason)
    }

    sealed interface Result {
        data object GettingLocation : Result
        data class LocationObtained(val location: Location, val snappedLatLng: LatLng, val reason: String) : Result
        data object NoLocation : Result
    }
}
