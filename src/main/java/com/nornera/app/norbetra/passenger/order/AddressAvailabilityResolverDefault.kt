/*
 * Turns camera movement into a stream of address results for the point under the map center. While
 * the map moves, each emission is Loading. When it comes to rest, the address and the region info
 * for that point are fetched in parallel and combined. If snapping is requested and the point lies
 * inside a pickup polygon, the nearest pickup point replaces the plain address and the camera is
 * moved onto it. The pickup-places controller is updated as a side effect at both call and idle
 * time.
 */
package com.nornera.app.norbetra.passenger.order

import com.nornera.api.taxi.entity.RegionInfo
import com.norbetra.android.core.map.toCoordinates
import com.nornera.app.norbetra.common.util.toLatLng
import com.nornera.app.norbetra.common.util.toLocationAndAddress
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.order.models.AddressPlace
import com.nornera.app.norbetra.passenger.order.models.PickupPointPlace
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.pickupplaces.findPolygon
import com.nornera.app.norbetra.passenger.order.pickupplaces.getNearestPickupPoint
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.base.map.MapLogger
import com.norbetra.android.core.map.MapState
import com.norbetra.android.basepas.utils.toLatLng
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.pas.feature.order.pickupplaces.PickupPlacesCanvas
import com.norbetra.android.pas.feature.order.pickupplaces.PickupPlacesMapController
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import javax.inject.Inject

/**
 * Held as a single instance within the passenger graph scope.
 */
@SingleIn(PassengerGraphScope::class)
class AddressAvailabilityResolverDefault @Inject constructor(
    private val basicMapController: BasicMapController,
    private val regionInfoClient: RegionInfoClient,
    private val geocoder: NewGeocoder,
    private val pickupPlacesMapController: PickupPlacesMapController,
) : AddressAvailabilityResolver {

    private val logger = Logger.getCustomLogger(MapLogger::class)

    /**
     * Each call returns a new flow over the same shared map movement emitter.
     */
    override fun listenForAddresses(tryToSnapToPickupPoint: Boolean, reason: String): Flow<LoadingOrData<AddressInfo>> {
        // Runs once when this method is called, not when the flow is collected, so pickup overlays
        // toggle even if the flow is never collected.
        pickupPlacesMapController.setVisibility(tryToSnapToPickupPoint)
        // mapLatest cancels work still running for an earlier state when a new state arrives, so
        // only the latest position's lookups can finish.
        return basicMapController.mapMovementStateEmitter.mapLatest { state ->
            logger?.collectMapState("AddressResolver", state)
            when (state) {
                is MapState.Idle -> {
                    // Any failure from the lookups or snapping becomes Loading instead of ending
                    // the flow.
                    try {
                        val (addressComponentData, regionInfo) = loadData(state.cameraPosition.target)
                        var address: Place = AddressPlace(addressComponentData)
                        // Prefer a nearby pickup point over the plain address when snapping is requested
                        if (tryToSnapToPickupPoint) {
                            trySnapToPickupPoint(addressComponentData.toLatLng(), regionInfo, reason)?.let { address = it }
                        }
                        LoadingOrData.Data(
                            AddressInfo(
                                place = address,
                                availability = regionInfo.availability
                            )
                        )
                    } catch (ex: Throwable) {
                        LoadingOrData.Loading
                    }
                }

                is MapState.Started,
                is MapState.Moving -> LoadingOrData.Loading
            }
        }
    }

    /**
     * Both lookups run concurrently inside coroutineScope, so if either throws, the other is
     * cancelled and the error propagates to the caller's catch.
     */
    private suspend fun loadData(latLng: LatLng) = coroutineScope {
        val geopointDeferred = async { geocoder.resolveAddress(latLng) }
        val regionInfoDeferred = async { regionInfoClient.refreshRegionInfoCoroutine(latLng) }
        // Result is a Pair of (geocoded address, region info), destructured by the caller.
        geopointDeferred.await() to regionInfoDeferred.await()
    }

    /**
     * Returns null when the center is outside every pickup polygon or the polygon yields no
     * nearest point; the canvas is refreshed either way.
     */
    private fun trySnapToPickupPoint(centerLatLng: LatLng, regionInfo: RegionInfo, reason: String): Place? {
        val pickupPlaces = regionInfo.pickUpPlaces.toList()
        val center = centerLatLng.toCoordinates()

        // Redraws all region pickup places relative to the current center before any snapping
        // decision.
        pickupPlacesMapController.updatePickupPlaces(PickupPlacesCanvas(pickupPlaces, center))

        return pickupPlaces.findPolygon(center)
            ?.getNearestPickupPoint(center)
            ?.also { pointPosition ->
                basicMapController.moveMap(CameraUpdate.LatLng(pointPosition.toLatLng(), 16f, animate = true), "trySnap: $reason")
            }
            ?.let { point ->
                PickupPointPlace(point.toLocationAndAddress())
            }
    }
}
