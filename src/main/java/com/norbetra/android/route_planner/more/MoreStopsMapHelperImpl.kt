/*
 * Turns the repository's stops and the map's current zoom into markers, merging places that are
 * close in meters or on screen. zoomLevel follows camera movement, and mapPlaces recomputes
 * whenever either the stops or the zoom change. Both are started eagerly in the given scope, so
 * they run for as long as that scope lives. centerMap reads the latest mapPlaces value and moves
 * the camera through the shared BasicMapController, which also supplies the projection, the
 * recomposition state and the last move reason.
 */
package com.norbetra.android.route_planner.more

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.MapProjection
import com.norbetra.android.core.map.MapRecomposeState
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.toMapRecomposeState
import com.norbetra.android.core.utils.distanceTo
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.more.MoreStopsMapHelper.MapPlace
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.repository.StopsRepository
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.math.cos
import kotlin.math.pow

private const val MIN_CLUSTER_DISTANCE_PX = 24

private const val SAME_LOCATION_DISTANCE_M_THRESHOLD = 50

@AssistedInject
class MoreStopsMapHelperImpl(
    @Assisted private val scope: CoroutineScope,
    private val stopsRepository: StopsRepository,
    private val basicMapController: BasicMapController,
) : MoreStopsMapHelper {

    /**
     * This holds 17 until the first camera state arrives, so markers are clustered at that zoom
     * before the map reports its own.
     */
    private val zoomLevel = basicMapController.mapMovementStateEmitter
        .map { state -> state.cameraPosition.zoom }
        .stateIn(scope, SharingStarted.Eagerly, 17F)

    /**
     * The second MoreStopsMapData argument comes from the stops list's hashCode, so it stays the
     * same when only the zoom changes.
     */
    override val mapPlaces: StateFlow<MoreStopsMapData> = stopsRepository.stopsFlow
        .combine(zoomLevel) { stops, zoom ->
            println("zoom  $zoom")
            // Each stop is named by its position in StopId.entries, so the list must not be longer
            // than that enum. Unresolved stops map to null and are dropped, but they still use up
            // their index.
            val mappedItems = stops.mapIndexed { index, stopItem ->
                when (stopItem) {
                    is StopItem.Resolved -> MapPlace(
                        name = StopId.entries[index].name,
                        latLng = stopItem.place.locationAndAddress.toLatLng(),
                        editable = stopItem.editable
                    )
                    else -> null
                }
            }
            MoreStopsMapData(
                mappedItems.filterNotNull().mergeNearbyLocations(zoom),
                stops.hashCode().toString(),
            )
        }
        .stateIn(scope, SharingStarted.Eagerly, MoreStopsMapData())

    /**
     * At zoom z the world is 2^(z+8) pixels wide, so meters per pixel is circumference ×
     * cos(latitude) / 2^(z+8). Example: at zoom 17 on the equator, 40,075,017 / 33,554,432 ≈ 1.19
     * m per pixel, so 50 m is about 42 px.
     */
    fun metersToPixels(distanceInMeters: Double, latitude: Double, zoomLevel: Float): Double {
        val metersPerPixel = (EARTH_CIRCUMFERENCE * cos(Math.toRadians(latitude))) / 2.0.pow(zoomLevel + 8.0)
        return distanceInMeters / metersPerPixel
    }

    /**
     * The clustering is greedy and single-pass. Each place joins the first cluster that has any
     * member close enough, or else starts a new cluster. Clusters are never merged afterwards, so
     * the result depends on input order.
     */
    private fun List<MapPlace>.mergeNearbyLocations(zoom: Float): List<MapPlace> {
        val clusters = mutableListOf<MutableList<MapPlace>>()

        // A cluster connecting algorithm
        forEach { place ->
            // Find a cluster the place can be a part of and merge the item in;
            // if no available cluster is found, create a new one
            val cluster = clusters.firstOrNull { cluster ->
                cluster.any { item ->
                    val distance = place.latLng.distanceTo(item.latLng)
                    // Two places merge if they are at most 50 m apart or less than 24 px apart at
                    // this zoom. At zoom 17 on the equator, 24 px is about 29 m, so the meter test
                    // decides. At zoom 12 a pixel is about 38 m, so places up to about 917 m apart
                    // merge.
                    distance <= MIN_RADIUS_METERS ||
                        metersToPixels(distance.toDouble(), place.latLng.latitude, zoom) < MIN_CLUSTER_RADIUS
                }
            }
            // add returns a Boolean rather than null, so the elvis branch runs only when no
            // cluster matched.
            cluster?.add(place) ?: clusters.add(mutableListOf(place))
        }

        // Each cluster becomes one marker. Its names are joined with "·" in insertion order, its
        // position is the plain average of the members' latitudes and longitudes, and it is
        // editable if any member is.
        return clusters.map { group ->
            MapPlace(
                name = group.joinToString("·") { it.name },
                latLng = LatLng(
                    group.map { it.latLng.latitude }.average(),
                    group.map { it.latLng.longitude }.average(),
                ),
                editable = group.any { it.editable },
            )
        }
    }

    override val mapProjection: MapProjection?
        get() = basicMapController.projection

    override val mapRecomposeFlow: Flow<MapRecomposeState>
        get() = basicMapController.mapMovementStateEmitter
            .map(MapState::toMapRecomposeState)

    /**
     * This is true only when the last camera move started from a user gesture; any other reason
     * gives false.
     */
    override val centerBtnVisible: Flow<Boolean>
        get() = basicMapController.lastMoveReason
            .map { it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE }

    override fun setMapPadding(topMapPadding: Int, bottomMapPadding: Int) {
        basicMapController.setMapPadding(topMapPadding, bottomMapPadding, this::class)
    }

    override fun centerMap() {
        // Centering uses the clustered markers rather than the raw stops, so merged places count
        // as one point.
        val places = mapPlaces.value.places.map { it.latLng }
        // With no resolved stops, the camera is left where it is.
        if (places.isEmpty()) return

        // Two or more markers are fitted within their bounding box, using padding from a dimension
        // resource. A single marker is centered at zoom 17 instead.
        val cameraUpdate = if (places.size > 1) {
            val builder = LatLngBounds.Builder()
            for (place in places) {
                builder.include(place)
            }
            val bounds = builder.build()
            CameraUpdate.Bounds(
                bounds,
                R.dimen.floating_places_map_padding,
                true,
            )
        } else {
            CameraUpdate.LatLng(
                places.first(),
                17f,
                true,
            )
        }

        basicMapController.moveMap(cameraUpdate, updateMultiStopCamera, true)
    }

    companion object {
        // Places closer than this many pixels on screen are merged into one cluster
        private const val MIN_CLUSTER_RADIUS = 24
        // Places at most this many meters apart are merged into one cluster
        private const val MIN_RADIUS_METERS = 50F
        // Equatorial circumference of the Earth in meters
        private const val EARTH_CIRCUMFERENCE = 4.0075017E7
        /**
         * This is the tag centerMap passes to moveMap.
         */
        private const val updateMultiStopCamera = "updateMultiStopCamera"
    }

    /**
     * The caller supplies the scope when creating the helper, while the repository and map
     * controller are injected.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(scope: CoroutineScope): MoreStopsMapHelperImpl
    }
}
