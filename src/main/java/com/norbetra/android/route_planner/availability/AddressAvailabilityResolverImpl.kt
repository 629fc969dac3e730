/*
 * Turns each settled map camera position into an address result for one stop of a route. Moving or
 * starting map states emit Loading. An idle state first tries to snap to a guided pickup or
 * drop-off area from cached location info, then loads the geocoded address, region availability
 * and fresh location info in parallel and tries snapping again. If that fails it may recenter on a
 * nearby favorite, and otherwise returns the plain address. The recommended area fetched from the
 * backend is kept in lastRecommendedArea across idle states, so staying inside the same area does
 * not fetch it again.
 */
package com.norbetra.android.route_planner.availability

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.toCoordinates
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.places.GuidedPlace
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.region_info.LocationInfoRepository
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.region_info.dropOffPoints
import com.norbetra.android.core.region_info.pickupPoints
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasData
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.region_info.pickupplaces.findPolygon
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.core.utils.toPosition
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.apis.RegionInfoControllerApi
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.GuidedArea
import com.norbetra.android.open_api.generated.models.GuidedAreaBestPointRequest
import com.norbetra.android.open_api.generated.models.GuidedAreaPoint
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.models.resolveTypeForId
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout

@Inject
class AddressAvailabilityResolverImpl(
    private val basicMapController: BasicMapController,
    private val geocoder: Geocoder,
    private val guidedAreasDataHolder: GuidedAreasDataHolder,
    private val regionInfoRepository: RegionInfoRepository,
    private val locationInfoRepository: LocationInfoRepository,
    private val snappableFavoritePlaceUseCase: SnappableFavoritePlaceUseCase,
    private val regionInfoControllerApi: RegionInfoControllerApi
) : AddressAvailabilityResolver {

    /**
     * Area last returned by fetchRecommendedArea, matched by id in trySnapToGuidedPlace to skip a
     * refetch. It is cleared when a listen call starts and whenever the location falls outside
     * every guided area.
     */
    private var lastRecommendedArea: GuidedArea? = null

    override fun listenForAddresses(
        stopItems: List<StopItem>,
        stopId: StopId,
        reason: String,
        serviceType: OverviewServiceType
    ): Flow<LoadingOrData<AddressInfo>> {
        // Whether this stop is a pickup decides which point set of the guided areas is searched.
        val selectedStopType = stopItems.resolveTypeForId(stopId)
        // Clears the area left over from an earlier call, because this field is shared by every
        // flow that this instance returns.
        lastRecommendedArea = null
        // mapLatest cancels work still running for an older camera position when a newer state
        // arrives, so a slow lookup for a stale position is never emitted.
        return basicMapController
            .mapMovementStateEmitterDebouncedIdle
            .filter { !it.paddingAnimation }
            .mapLatest { mapState ->
                when (mapState) {
                    is MapState.Started,
                    is MapState.Moving -> LoadingOrData.Loading

                    is MapState.Idle -> try {
                        val zoom = mapState.cameraPosition.zoom
                        Logger.logcat("position changed: $mapState", this::class, 5)

                        val latLng = mapState.cameraPosition.target
                        // A cache-only lookup lets a snap happen without network calls. With
                        // nothing cached, points and snapped stay null and the network path runs.
                        val guidedAreas = locationInfoRepository.getNearestFromCache(latLng, serviceType)?.guidedAreas
                        val points = guidedAreas?.pickupOrDropOffPoints(selectedStopType)

                        val snapped = points?.let {
                            trySnapToGuidedPlace(
                                latLng = latLng,
                                selectedStopType = selectedStopType,
                                stopItems = stopItems,
                                id = stopId,
                                guidedAreas = points,
                                serviceType = serviceType,
                                loggingId = reason
                            )
                        }

                        // A snapped place is reported with FULL availability without querying
                        // region info.
                        if (snapped != null) {
                            return@mapLatest LoadingOrData.Data(
                                AddressInfo(
                                    place = snapped,
                                    availability = RegionInfoAvailability.FULL
                                )
                            )
                        }

                        val (locAndAddress, regionInfoAvailability, regionInfo) = loadStopData(latLng, selectedStopType, serviceType)
                        // The second attempt uses the geocoded location instead of the camera
                        // target, and uses guided areas from the freshly loaded location info.
                        var place: Place? = trySnapToGuidedPlace(
                            latLng = locAndAddress.toLatLng(),
                            selectedStopType = selectedStopType,
                            stopItems = stopItems,
                            id = stopId,
                            guidedAreas = regionInfo.guidedAreas.pickupOrDropOffPoints(selectedStopType),
                            serviceType = serviceType,
                            loggingId = reason
                        )
                        if (place == null) {
                            // Try to snap to Favorites
                            val favoritePlace = snappableFavoritePlaceUseCase(latLng, zoom)
                            if (favoritePlace != null) {
                                // Only zooms in. For example, zoom 15 gives 17, while zoom 18
                                // gives null.
                                val newZoom = if (zoom > ZOOM_LEVEL) null else ZOOM_LEVEL
                                basicMapController.moveMap(CameraUpdate.LatLng(favoritePlace.position!!.toLatLng(), newZoom, true), "Snap favorite place")
                            }
                        }

                        // A favorite snap only moves the camera. The emitted place is still the
                        // address of the original position.
                        place = place ?: AddressPlace(locAndAddress, serviceType)

                        val addressInfo = AddressInfo(
                            place = place,
                            availability = regionInfoAvailability
                        )

                        LoadingOrData.Data(addressInfo)
                    } catch (e: Throwable) {
                        // Any failure in the idle path, such as geocoding or a region refresh
                        // error, emits Loading instead of an error.
                        LoadingOrData.Loading
                    }
                }
            }
    }

    /**
     * Runs three lookups concurrently. If any of them fails, its await rethrows, which ends the
     * whole call and is handled by the caller's catch.
     */
    private suspend fun loadStopData(
        latLng: LatLng,
        selectedStopType: StopType,
        serviceType: OverviewServiceType
    ) = supervisorScope {
        val locationAndAddress = async {
            geocoder.resolveAddress(latLng)
        }

        val regionInfoAvailability = async {
            // Destinations skip the region refresh and always count as FULL.
            when (selectedStopType) {
                StopType.Destination -> RegionInfoAvailability.FULL
                else -> regionInfoRepository.refresh(latLng).availability
            }
        }

        val locationInfo = async {
            locationInfoRepository.getLocationInfo(latLng, serviceType)
        }

        Triple(locationAndAddress.await(), regionInfoAvailability.await(), locationInfo.await())
    }

    private suspend fun trySnapToGuidedPlace(
        latLng: LatLng,
        selectedStopType: StopType,
        stopItems: List<StopItem>,
        id: StopId,
        guidedAreas: List<GuidedArea>,
        serviceType: OverviewServiceType,
        loggingId: String
    ): GuidedPlace? {
        val selectedCoordinates = latLng.toCoordinates()
        // The holder receives the areas and the selected coordinates before the polygon check, so
        // it is updated even when no area matches.
        guidedAreasDataHolder.update(GuidedAreasData(guidedAreas, selectedCoordinates))

        val polygonAreaForSelectedLocation = guidedAreas.findPolygon(selectedCoordinates)
        if (polygonAreaForSelectedLocation == null) {
            lastRecommendedArea = null
            return null
        }

        val lastArea = lastRecommendedArea
        // With no stored area, lastArea?.id is null and never equals the polygon's id, so the
        // first idle always fetches.
        val reuseExisting = lastArea?.id == polygonAreaForSelectedLocation.id
        val recommendedPolygonWithPoints = when {
            reuseExisting -> lastArea
            else -> fetchRecommendedArea(stopItems, id, selectedStopType, polygonAreaForSelectedLocation.id) ?: polygonAreaForSelectedLocation
        }

        // When reusing the stored area, its recommended point is ignored and the nearest point of
        // the local polygon is used instead.
        val areaSnapPoint = when {
            reuseExisting -> null
            else -> recommendedPolygonWithPoints.points.find { it.recommended }
        }
        // Fallback order: the recommended point, then the nearest point of the polygon found
        // locally (not the fetched area). If that polygon has no points, no snap happens.
        val snappedLocation = areaSnapPoint
            ?: polygonAreaForSelectedLocation.getNearestPoint(selectedCoordinates)
            ?: return null

        val newZoom = ZOOM_LEVEL
        // Each snap moves the camera to the chosen point at ZOOM_LEVEL.
        basicMapController.moveMap(
            CameraUpdate.LatLng(
                snappedLocation.position.toLatLng(),
                newZoom,
                true
            ),
            "trySnap: $loggingId"
        )
        // The place carries all points of the recommended area, or of the local polygon when the
        // fetch failed, along with the chosen point's id and kinds.
        return GuidedPlace(snappedLocation.position.toLocationAndAddress(), serviceType, snappedLocation.id, recommendedPolygonWithPoints.points, snappedLocation.kinds)
    }

    private suspend fun fetchRecommendedArea(stopItems: List<StopItem>, id: StopId, selectedStopType: StopType, selectedAreaId: String): GuidedArea? {
        // The position of id in StopId.entries is used as the index into stopItems, so both lists
        // must share the same order.
        val selectedStopIndex = StopId.entries.indexOf(id)
        // The neighbours are at index−1 and index+1. getOrNull gives null past either end, for
        // example index 0 has no previous stop. Only resolved items supply a position.
        val previousPosition: Position? = (stopItems.getOrNull(selectedStopIndex.dec()) as? StopItem.Resolved)?.place?.toPosition()
        val nextPosition: Position? = (stopItems.getOrNull(selectedStopIndex.inc()) as? StopItem.Resolved)?.place?.toPosition()
        return try {
            // Every stop type other than Pickup is sent as DROP_OFF.
            val apiActionType = if (selectedStopType == StopType.Pickup) ActionType.PICKUP else ActionType.DROP_OFF
            val payload = GuidedAreaBestPointRequest(selectedAreaId, apiActionType, previousPosition, nextPosition)
            // Only a successful response within 5 seconds is stored. A timeout or an API error
            // returns null, and the caller then falls back to the local polygon.
            withTimeout(5_000) { regionInfoControllerApi.guidedAreaInfo(payload) }.also { lastRecommendedArea = it }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Pickup stops search pickup points. Every other type, Destination included, searches drop-off
     * points.
     */
    private fun List<GuidedArea>.pickupOrDropOffPoints(selectedStopType: StopType) = if (selectedStopType == StopType.Pickup) {
        pickupPoints()
    } else {
        dropOffPoints()
    }

    /** Returns the point of this area nearest to [selectedCoordinates], or null if it has no points. */
    private fun GuidedArea.getNearestPoint(selectedCoordinates: Coordinates): GuidedAreaPoint? {
        return points.minByOrNull { selectedCoordinates.distanceTo(it.position.lat, it.position.lon) }
    }
}

/**
 * Shared target zoom for both guided-area snaps and favorite snaps.
 */
private const val ZOOM_LEVEL = 17f
