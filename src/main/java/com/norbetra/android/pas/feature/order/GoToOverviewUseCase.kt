/*
 * Decides where the ordering flow goes next: to a confirm-place screen for the first destination
 * that needs one, then for the pickup, or else to the overview. invoke checks destinations in
 * order, then the pickup, and passes the chosen NavOp to the navigator. Places already guided for
 * their action are skipped. Other places get a location lookup for the current order type, and
 * confirmation is required when a guided polygon contains the place or when a lookup fails.
 */
package com.norbetra.android.pas.feature.order

import com.norbetra.android.core.places.GuidedPlace
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.region_info.LocationInfoRepository
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.region_info.dropOffPoints
import com.norbetra.android.core.region_info.pickupPoints
import com.norbetra.android.core.region_info.pickupplaces.findPolygon
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.params.OrderType
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.route_planner.models.StopId
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class GoToOverviewUseCase @Inject constructor(
    private val paramsHolder: OrderingParamsHolder,
    private val navigator: OrderNavigator,
    private val regionInfoRepository: RegionInfoRepository,
    private val locationInfoRepository: LocationInfoRepository,
) {
    suspend operator fun invoke() {
        // Confirm the first destination that needs it, otherwise the pickup, otherwise navigate to overview
        val dropoffPlaceIndex = paramsHolder.stops.destinations.indexOfFirst { shouldShowConfirmDropOff(it) }

        if (dropoffPlaceIndex >= 0) {
            // Destination index 0 maps to the second declared StopId, since StopId.A is used for
            // the pickup.
            navigator.performNavigation(NavOp.GoToConfirmPlace(StopId.values()[dropoffPlaceIndex + 1]))
        } else if (shouldShowConfirmPickup(paramsHolder.stops.pickup!!)) {
            navigator.performNavigation(NavOp.GoToConfirmPlace(StopId.A))
        } else {
            navigator.performNavigation(NavOp.GoToOverview)
        }
    }

    private suspend fun shouldShowConfirmPickup(place: Place): Boolean {
        if (place is GuidedPlace && place.kinds.contains(ActionType.PICKUP)) {
            return false
        }

        // The region refresh and location lookup run concurrently. The exception from either one
        // is rethrown at its await and caught below, so any lookup failure means the pickup must
        // be confirmed.
        val (regionInfo, locationInfo) = try {
            supervisorScope {
                val regionInfo = async {
                    regionInfoRepository.refresh(place.locationAndAddress.toLatLng())
                }

                val locationInfo = async {
                    locationInfoRepository.getLocationInfo(
                        place.locationAndAddress.toLatLng(),
                        paramsHolder.getOrderType().toRideType()
                    )
                }
                regionInfo.await() to locationInfo.await()
            }
        } catch (e: Exception) { return true }

        // A region reported as NA forces confirmation, whatever the guided areas contain.
        if (regionInfo.availability == RegionInfoAvailability.NA) {
            return true
        }
        val pickupPoint =
            locationInfo.guidedAreas.pickupPoints().findPolygon(place.locationAndAddress.toCoordinates())
        // Confirmation is needed only when the place lies inside a guided pickup polygon.
        return pickupPoint != null
    }

    private suspend fun shouldShowConfirmDropOff(place: Place): Boolean {
        if (place is GuidedPlace && place.kinds.contains(ActionType.DROP_OFF)) {
            return false
        }

        val locationInfo = try {
            locationInfoRepository.getLocationInfo(
                place.locationAndAddress.toLatLng(),
                paramsHolder.getOrderType().toRideType()
            )
        } catch (e: Exception) {
            return true
        }

        val pickupPoint =
            locationInfo.guidedAreas.dropOffPoints().findPolygon(place.locationAndAddress.toCoordinates())
        // The same rule as the pickup check, applied to drop-off polygons.
        return pickupPoint != null
    }

    /**
     * Chooses which service type the location lookups are made for.
     */
    private fun OrderType.toRideType(): OverviewServiceType = when (this) {
        OrderType.Delivery -> OverviewServiceType.DELIVERY
        OrderType.Taxi -> OverviewServiceType.TAXI
    }

}
