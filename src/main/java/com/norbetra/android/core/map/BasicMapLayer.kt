/*
 * Binds a GoogleMap to a BasicMapController and keeps the map in step with the controller's state.
 * The init block places the camera first, installs camera listeners, then collects the
 * controller's camera requests, appearance, permission state, markers, route and moving-object
 * visibility through collectAsUi with the lifecycle owner. Camera listeners publish Started,
 * Moving and Idle states both to this layer's own flow and to the controller's _mapMovementState.
 * Camera requests go through externallyCameraUpdate, which skips repeats, converts them to Google
 * camera updates and either moves or animates the camera. Static and moving markers are held in
 * two maps keyed by option id and diffed against each new set.
 */
package com.norbetra.android.core.map

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.CameraUpdate as GoogleCameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory as GoogleCameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.norbetra.android.core.R
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.utils.BitmapDescriptorCreator
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.utils.launchWhenVisible
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Duration in milliseconds for requests flagged animate; animateCameraBlocking gives up after
 * twice this value, so 600 ms.
 */
private const val ANIMATION_TIME = 300L

class BasicMapLayer(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val map: GoogleMap,
    private val mapController: BasicMapController,
    private val logName: String,
    locationPermissionsManager: LocationPermissionsManager,
    initLocation: Location? = null,
) {

    /**
     * Moving markers by id; each entry may hold a running moveTo job. The same map instance is
     * handed to ScaleMarkerUpdater below.
     */
    private val movingMarkers = mutableMapOf<String, CustomMarker>()
    private val staticMarkers = mutableMapOf<String, CustomMarker>()
    private var route: Polyline? = null
    /**
     * Last applied request; an equal request is skipped unless forced. It is cleared on a user
     * gesture or a failed camera change.
     */
    private var lastCameraUpdate: CameraUpdate? = null
    private var movingObjectsVisible: Boolean = true

    /**
     * Last position request (LatLng or Bounds) as a Google update; Padding requests replay it so
     * the same target is framed again under the new padding.
     */
    private var lastPositionCameraUpdate: GoogleCameraUpdate? = null

    private val _mapMovementState: MutableStateFlow<MapState?> =
        MutableStateFlow(null)
    val mapMovementState: Flow<MapState> = _mapMovementState.asStateFlow().filterNotNull()

    /**
     * True only during the short padding animation, so the MapStates emitted meanwhile can be told
     * apart from real moves.
     */
    private var paddingAnimation: Boolean = false

    private val logger = CustomLogger("Map - Layer")

    private val scaleMarkerUpdater = ScaleMarkerUpdater(context, lifecycleOwner, this, movingMarkers)


    init {
        // With a known location the camera centres on it at INIT_ZOOM; otherwise it fits CZ_BOUNDS
        // with a 16 dp margin.
        val firstCameraUpdate: GoogleCameraUpdate = if (initLocation != null) {
            Logger.datadog(this::class, "Map loaded with $initLocation")
            GoogleCameraUpdateFactory.newLatLngZoom(initLocation.toLatLng(), INIT_ZOOM)
        } else {
            GoogleCameraUpdateFactory.newLatLngBounds(CZ_BOUNDS, 16.dpToPx(context))
        }

        map.moveCamera(firstCameraUpdate)

        // The controller's camera flow replays one request, so a layer created later still gets
        // the latest one; the null that reset emits is filtered out, so reset stops an older
        // request from being replayed.
        mapController.cameraUpdate.collectAsUi(lifecycleOwner) { newLocation ->
            logger.logcat("$logName - collect: $newLocation", Log.WARN)
            externallyCameraUpdate(newLocation)
        }

        map.initViewPort(context)

        // The Google map calls these listeners in the order Started, then Moving repeatedly, then
        // Idle, so observers see that sequence.
        map.setOnCameraIdleListener {
            val cameraPosition = map.cameraPosition
            writeMapMovement(MapState.Idle(cameraPosition, paddingAnimation))
        }
        map.setOnCameraMoveStartedListener { reason ->
            // A user gesture makes the remembered camera target obsolete
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                lastCameraUpdate = null
                lastPositionCameraUpdate = null
            }
            val cameraPosition = map.cameraPosition
            writeMapMovement(
                MapState.Started(reason, cameraPosition, paddingAnimation)
            )
        }
        map.setOnCameraMoveListener {
            val cameraPosition = map.cameraPosition
            writeMapMovement(
                MapState.Moving(cameraPosition, paddingAnimation)
            )
        }

        // Padding is not set directly but posted as a Padding request through the controller, so
        // it passes the same repeat check and camera handling as other requests.
        mapController.mapAppearance.collectAsUi(lifecycleOwner) { mapAppearance ->
            logger.logcat("$logName - appearance (padding): $mapAppearance", Log.WARN)
            mapController.moveMap(
                CameraUpdate.Padding(
                    top = mapAppearance.padding.top,
                    bottom = mapAppearance.padding.bottom
                ), "paddingChange"
            )
            map.refreshMyLocationEnabled(mapAppearance.isCurrentLocationVisible, context)
        }

        // A permission change re-applies the current my-location flag, whatever the new permission
        // state is.
        locationPermissionsManager.stateFlow.collectAsUi(lifecycleOwner) { _ ->
            map.refreshMyLocationEnabled(mapController.mapAppearance.value.isCurrentLocationVisible, context)
        }

        mapController.movingMarkers.collectAsUi(lifecycleOwner) { markers ->
            updateMovingMarkers(markers)
        }

        mapController.markers.collectAsUi(lifecycleOwner) { markers ->
            updateStaticMarkers(markers)
        }

        mapController.route.collectAsUi(lifecycleOwner) { route ->
            updateRoute(route)
        }

        // This applies to moving markers that already exist; new ones take the remembered state.
        mapController.movingObjectsVisibility.collectAsUi(lifecycleOwner) { isVisible ->
            movingObjectsVisible = isVisible
            movingMarkers.forEach { (_, marker) ->
                marker.marker.isVisible = isVisible
            }
        }
    }

    /**
     * Moving fires on every camera frame, so only the other states are logged; both flows always
     * receive the same value.
     */
    private fun writeMapMovement(mapState: MapState) {
        if (mapState !is MapState.Moving) {
            logger.logcat("$logName - emit: $mapState", Log.VERBOSE)
        }
        _mapMovementState.value = mapState
        mapController._mapMovementState.value = mapState
    }

    /**
     * Diffs by id: ids missing from the new set are removed, unknown ids are added, and known ones
     * get only a new icon and tag. For existing {a, b} and new {b, c}: a is removed, b is
     * refreshed and c is added.
     */
    private fun updateStaticMarkers(markers: Set<CustomMarkerOptions>) {
        val newMarkerIds = markers.map { it.id }
        val markersToRemove = staticMarkers.filterKeys { key ->
            !newMarkerIds.contains(key)
        }

        removeFrom(markersToRemove, staticMarkers)

        // Maps each option to true when its id has no marker yet; this runs after removal, so
        // removed ids cannot match.
        val markersToAddOrUpdate = markers.associateWith { staticMarkers[it.id] == null }
        markersToAddOrUpdate.forEach { (markerOptions, isNew) ->
            if (isNew) {
                addFrom(markerOptions, staticMarkers)
            } else {
                staticMarkers[markerOptions.id]!!.apply {
                    this.marker.setIcon(markerOptions.iconInfo.toBitmapDescriptor(context, scaleMarkerUpdater.currentRatio))
                    this.marker.tag = markerOptions.tag
                }.also { customStaticMarker ->
                    staticMarkers[markerOptions.id] = customStaticMarker
                }
            }
        }
    }

    /**
     * Same diff by id as for static markers, but known markers are animated to their new position
     * instead of being refreshed.
     */
    private fun updateMovingMarkers(markers: Set<MovingMarkerOptions>) {
        val newMarkerIds = markers.map { it.id }
        val markersToRemove = movingMarkers.filterKeys { key ->
            !newMarkerIds.contains(key)
        }

        removeFrom(markersToRemove, movingMarkers)

        // Existing markers are picked before any additions, so a marker added in this call never
        // also gets a move job.
        val markersToUpdate = markers.filter { movingMarkers.containsKey(it.id) }
        val markersToUpdateModels = markersToUpdate.associateWith { movingMarkers[it.id] }

        markersToUpdateModels.forEach { (updateMarkerInfo, currentMarker) ->
            if (currentMarker != null) {
                logger.logcat("object: $updateMarkerInfo", Log.VERBOSE)

                // Cancelling the previous job means at most one moveTo animation runs per marker;
                // the new job runs through launchWhenVisible.
                currentMarker.job?.cancel()
                currentMarker.job = lifecycleOwner.launchWhenVisible {
                    currentMarker.marker.moveTo(updateMarkerInfo)
                }
            }
        }

        val markersToAddModels = markers.filter { movingMarkers[it.id] == null }
        markersToAddModels.forEach { markerInfo -> addFrom(markerInfo, movingMarkers) }
    }

    /**
     * Converts one controller request into a camera change, and suspends while an animation runs.
     */
    private suspend fun externallyCameraUpdate(cameraUpdateChanged: CameraUpdateRequest) {
        val cameraUpdate = cameraUpdateChanged.cameraUpdate
        // A forced request bypasses the repeat check, for example to re-centre on a target that is
        // already set.
        if (!cameraUpdateChanged.forced && lastCameraUpdate == cameraUpdate) {
            logger.logcat("$logName - don`t move camera, because it's same as before")
            return
        }
        lastCameraUpdate = cameraUpdate
        val googleCameraUpdate = when (cameraUpdate) {
            is CameraUpdate.LatLng -> {
                with(cameraUpdate) {
                    zoom?.let { GoogleCameraUpdateFactory.newLatLngZoom(latLng, it) }
                        ?: GoogleCameraUpdateFactory.newLatLng(latLng)
                }.also { lastPositionCameraUpdate = it }
            }

            is CameraUpdate.Bounds -> {
                GoogleCameraUpdateFactory.newLatLngBounds(
                    cameraUpdate.bounds,
                    context.resources.getDimensionPixelSize(cameraUpdate.padding)
                ).also { lastPositionCameraUpdate = it }
            }

            is CameraUpdate.Padding -> {
                // The position is read before setPadding, so the fallback keeps the target and
                // zoom from before the padding change.
                val cameraPosition = map.cameraPosition
                map.setPadding(0, cameraUpdate.top, 0, cameraUpdate.bottom)
                // A Padding request reuses the last position update when there is one, otherwise
                // the current target and zoom.
                lastPositionCameraUpdate ?: GoogleCameraUpdateFactory.newLatLngZoom(cameraPosition.target, cameraPosition.zoom)
            }
        }

        // Three cases: an animate request animates for 300 ms; a Padding request while RESUMED
        // animates for 75 ms with paddingAnimation set; anything else jumps at once.
        try {
            paddingAnimation = false
            if (cameraUpdate.animate) {
                map.animateCameraBlocking(googleCameraUpdate, ANIMATION_TIME)
            } else if (cameraUpdate is CameraUpdate.Padding && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                paddingAnimation = true
                map.animateCameraBlocking(googleCameraUpdate, 75)
                paddingAnimation = false
            } else {
                map.moveCamera(googleCameraUpdate)
            }
        } catch (e: Throwable) {
            // Failed or interrupted animations are not retried; the target is forgotten so a
            // repeated request is applied again.
            paddingAnimation = false
            // This also catches the timeout from animateCameraBlocking. Resetting lastCameraUpdate
            // lets the same request be applied again later.
            lastCameraUpdate = null
        }
    }

    // Suspends until the animation ends, giving up after twice its duration
    private suspend fun GoogleMap.animateCameraBlocking(
        cameraUpdate: GoogleCameraUpdate,
        animationTime: Long
    ): Unit = withTimeout(2 * animationTime) {
        // onFinish and onCancel both resume, so an animation cancelled by the map still counts as
        // done. When the timeout or the caller cancels the coroutine, the running animation is
        // stopped.
        suspendCancellableCoroutine<Unit> { cont ->
            animateCamera(cameraUpdate, animationTime.toInt(), object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    cont.resume(Unit)
                }

                override fun onCancel() {
                    cont.resume(Unit)
                }
            })
            cont.invokeOnCancellation {
                stopAnimation()
            }
        }
    }

    @MainThread
    fun addPolygon(polygon: PolygonOptions): Polygon {
        return map.addPolygon(polygon)
    }

    /**
     * Returns null when the map does not add the marker; only then is no tag set.
     */
    @MainThread
    fun addMarker(options: MarkerOptions, centerWhenClicked: Boolean): Marker? {
        val marker = map.addMarker(options)
        if (centerWhenClicked && marker != null) {
            marker.tag = MarkerTagOptions(true)
        }
        return marker
    }

    /**
     * A null string removes the route line. Otherwise the encoded polyline is decoded with
     * PolyUtil, and an existing line only gets new points instead of being recreated.
     */
    private fun updateRoute(polyline: String?) {
        if (polyline == null) {
            route?.remove()
            route = null
        } else {
            val decodedPolyline = PolyUtil.decode(polyline)
            val currentRoute = route
            if (currentRoute != null) {
                currentRoute.points = decodedPolyline
            } else {
                route = map.addPolyline(
                    PolylineOptions()
                        .color(ContextCompat.getColor(context, R.color.fill_brand))
                        .addAll(decodedPolyline)
                )
            }
        }
    }

    /**
     * Removes each id from the target map, cancels any move job and deletes the marker from the
     * map. Ids already gone are ignored.
     */
    private fun removeFrom(markersToRemove: Map<String, CustomMarker>, from: MutableMap<String, CustomMarker>) {
        markersToRemove.forEach { (id, _) ->
            val value = from.remove(id)

            value?.job?.cancel()
            value?.marker?.remove()
        }
    }

    private fun addFrom(options: CustomMarkerOptions, to: MutableMap<String, CustomMarker>) {
        // If the map returns no marker, nothing is stored, so the next update treats the id as new
        // and tries again.
        val marker = map.addMarker(options.toMarkerOptions())
        if (marker != null) {
            marker.tag = options.tag
            with(options) {
                to[options.id] = CustomMarker(marker, iconInfo, job = null)
            }
        }
    }

    private fun addFrom(options: MovingMarkerOptions, to: MutableMap<String, CustomMarker>) {
        val marker = map.addMarker(options.toMarkerOptions())
        if (marker != null) {
            // New moving markers take the last remembered visibility, because the visibility
            // collector only changes markers that already exist.
            marker.isVisible = movingObjectsVisible
            with(options) {
                to[options.id] = CustomMarker(marker, iconInfo, job = null)
            }
        }
    }

    private fun CustomMarkerOptions.toMarkerOptions(): MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.icon(iconInfo.toBitmapDescriptor(context, scaleMarkerUpdater.currentRatio))
        // The anchor is set only when the options give one; otherwise the Google default anchor
        // applies.
        anchor?.let { (anchorU, anchorV) -> markerOptions.anchor(anchorU, anchorV) }
        return markerOptions
    }

    private fun MovingMarkerOptions.toMarkerOptions(): MarkerOptions {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.icon(iconInfo.toBitmapDescriptor(context, scaleMarkerUpdater.currentRatio))
        // Centred, flat and rotated by bearing, so the icon lies on the map surface and points
        // along the direction of travel.
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.rotation(bearing)
        markerOptions.flat(true)
        return markerOptions
    }

    /**
     * Pairs a map marker with its icon source and, for moving markers, the job animating it; the
     * job stays null for static markers.
     */
    data class CustomMarker(val marker: Marker, val iconInfo: BitmapDescriptorCreator, var job: Job? = null)
}
