package com.norbetra.android.pas.feature.order

import com.norbetra.android.core.places.GuidedPlace
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.region_info.LocationInfoRepository
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.region_info.dropOffPoints
import com.norbetra.android.core.region_info.pickupPoints
import com.norbetra.android.core.region_info.pickupplaces.findPolygon
import com.norbetra.android.core.utils.guidedAreasSupported
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

@Inject
class CheckGuidedAreaConfirmationUseCase(
    private val orderingParamsRepository: OrderingParamsRepository,
    private val regionInfoRepository: RegionInfoRepository,
    private val locationInfoRepository: LocationInfoRepository,
) {

    /**
     * @return null if no user confirmation required, otherwise
     * ID of first location which is guided, but was not yet marked as such by user.
     */
    suspend operator fun invoke(assumeAlreadyConfirmed: Boolean): StopId? {
        // indexOfFirst stops at the first match, so later destinations are never queried; -1 (no
        // match) becomes null.
        val lastDestinationWithConfirmDropOff = orderingParamsRepository.stops
            .getDestinationsForType(orderingParamsRepository.serviceType)
            .indexOfFirst { shouldShowConfirmDropOff(it, assumeAlreadyConfirmed) }
            .takeIf { it >= 0 }
        // Pickup is checked after the destination lookup above but takes priority in the result,
        // so StopId.A wins even when a destination also needs confirmation.
        return when {
            // Throws IllegalStateException, outside the try below, when no pickup is set.
            shouldShowConfirmPickup(checkNotNull(orderingParamsRepository.stops.pickup), assumeAlreadyConfirmed) -> {
                StopId.A
            }

            lastDestinationWithConfirmDropOff != null -> {
                // Destination index 0 maps to StopId.entries[1], so the first destination needing
                // confirmation yields the second StopId; an index past the last entry throws.
                StopId.entries[lastDestinationWithConfirmDropOff + 1]
            }

            else -> null
        }
    }

    /**
     * Suspend function as it accesses repositories.
     * Returns true for guided areas that are not marked as such by user.
     */
    private suspend fun shouldShowConfirmPickup(place: Place, assumeAlreadyConfirmed: Boolean): Boolean {
        if (place is GuidedPlace && ActionType.PICKUP in place.kinds) {
            // The place is already known to be a guided pickup, so no confirmation is needed.
            return false
        }

        // Skipped when the place is already a guided pickup, and ignored for places without a
        // guided-area service type.
        if (assumeAlreadyConfirmed) {
            // A place created for a service type with guided areas counts as already confirmed.
            val guidedStage = place.createdForServiceType
            if (guidedStage != null && guidedStage.guidedAreasSupported) {
                return false
            }
        }

        return try {
            // A failure in either request is rethrown by its await and lands in the catch below,
            // which returns true.
            val result = supervisorScope {
                // Run both requests simultaneously.
                val regionInfo = async { regionInfoRepository.refresh(place.locationAndAddress.toLatLng()) }
                val location = async {
                    locationInfoRepository.getLocationInfo(
                        place.locationAndAddress.toLatLng(), orderingParamsRepository.serviceType,
                    )
                }
                regionInfo.await() to location.await()
            }

            val (regionInfo, locationInfo) = result

            when {
                // An NA region needs confirmation whatever the guided areas contain.
                regionInfo.availability == RegionInfoAvailability.NA -> true
                else -> {
                    // Only pickup polygons count here; drop-off polygons are ignored.
                    val guidedArea = locationInfo.guidedAreas.pickupPoints().findPolygon(place.locationAndAddress.toCoordinates())
                    guidedArea != null // Not in a guided area - confirmation of pickup is irrelevant.
                }
            }
        } catch (_: Exception) {
            true // always show confirmation if information can't be properly obtained
        }
    }

    /**
     * Suspend function as it accesses repositories.
     * Returns true for guided areas that are not marked as such by user.
     */
    private suspend fun shouldShowConfirmDropOff(place: Place, assumeAlreadyConfirmed: Boolean): Boolean {
        if (place is GuidedPlace && ActionType.DROP_OFF in place.kinds) {
            // The place is already known to be a guided drop off, so no confirmation is needed.
            return false
        }

        if (assumeAlreadyConfirmed) {
            // A place created for a service type with guided areas counts as already confirmed.
            val guidedStage = place.createdForServiceType

            if (guidedStage != null && guidedStage.guidedAreasSupported) {
                return false
            }
        }

        return try {
            // Unlike the pickup check, region info is not refreshed and availability is not
            // consulted.
            val locationInfo = locationInfoRepository.getLocationInfo(
                place.locationAndAddress.toLatLng(), orderingParamsRepository.serviceType,
            )

            val guidedArea = locationInfo.guidedAreas.dropOffPoints().findPolygon(place.locationAndAddress.toCoordinates())
            guidedArea != null // Not in a guided area - confirmation of dropoff is irrelevant.
        } catch (_: Exception) {
            true // always show confirmation if information can't be properly obtained
        }
    }
}
