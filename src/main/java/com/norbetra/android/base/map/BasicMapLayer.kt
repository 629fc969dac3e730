/*
 * Binds a GoogleMap to a BasicMapController by positioning the camera once, then collecting the
 * controller's flows on the UI and mirroring them onto the map. The collected flows carry camera
 * requests, padding and my-location appearance, permission changes, moving and static markers, the
 * route and moving-object visibility. Camera listeners turn map callbacks into MapState values,
 * written to this layer's flow and to the controller's flow. Camera requests are skipped when
 * equal to the last one unless forced, and animated ones suspend until the animation ends or times
 * out. Markers live in two id-keyed maps that are diffed against each incoming set, so existing
 * map objects are updated, moved or removed instead of being added again.
 */
package com.norbetra.android.base.map

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.norbetra.android.base.utils.BitmapDescriptorCreator
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.core.R
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Construction moves the camera, registers camera listeners and starts all collectors at once, so
 * the map must already be usable when this is created.
 */
internal class BasicMapLayer constructor(
    private val context: Context,
    private val livingViewOwner: LivingViewOwner,
    private val map: GoogleMap,
    private val mapController: BasicMapController,
    private val permissionProvider: PermissionProvider,
    private val logName: String,
    initLocation: Location? = null
) {

    /**
     * Pairs a map marker with the icon info it was built from and the job currently moving it; the
     * job is cancelled before a new move starts and when the marker is removed.
     */
    data class CustomMarker(
        val marker: Marker,
        val iconInfo: BitmapDescriptorCreator,
        var job: Job? = null
    )

    /**
     * Last requested update, compared with == to skip repeats; cleared on a user gesture and on an
     * animation timeout so the same request moves the camera again.
     */
    private var lastCameraUpdate: CameraUpdate? = null
    /**
     * Last position-setting update (LatLng or Bounds), replayed when only padding changes so that
     * target is re-fitted inside the new padding; once cleared, a padding change keeps the current
     * target and zoom instead.
     */
    private var lastPositionCameraUpdate: com.google.android.gms.maps.CameraUpdate? = null
    /**
     * True only while a non-animated Padding request runs its short animation; reported in every
     * MapState so collectors can tell padding shifts from real moves.
     */
    private var paddingAnimation = false

    private var route: Polyline? = null
    /**
     * Kept so markers added later start with the current visibility.
     */
    private var movingObjectsVisible = true

    /**
     * Also handed to ScaleMarkerUpdater, so both classes see the same entries.
     */
    private val movingMarkers = mutableMapOf<String, CustomMarker>()
    private val staticMarkers = mutableMapOf<String, CustomMarker>()

    private val _mapMovementState = MutableStateFlow<MapState?>(null)
    /**
     * Starts as null and is filtered, so collectors get nothing until the first camera callback.
     */
    val mapMovementState: Flow<MapState> = _mapMovementState.asStateFlow().filterNotNull()

    private val scaleMarkerUpdater = ScaleMarkerUpdater(
        context = context,
        livingViewOwner = livingViewOwner,
        basicMapLayer = this,
        movingMarkers = movingMarkers
    )

    private val logger = CustomLogger(tag = "Map - Layer")

    /**
     * Moving fires repeatedly during a move, so it is written but not logged.
     */
    private fun writeMapMovement(newState: MapState) {
        if (newState !is MapState.Moving) {
            logger.logcat("$logName - emit: $newState", Log.VERBOSE)
        }
        _mapMovementState.value = newState
        mapController._mapMovementState.value = newState
    }

    init {

        // With a location the camera starts at zoom 14.5 around it; the let only logs. Without
        // one, the elvis falls back to fitting CZ_BOUNDS with 16 dp padding.
        val initialUpdate = if (initLocation != null) {
            CameraUpdateFactory.newLatLngZoom(
                initLocation.toLatLng(), 14.5f
            )?.let {
                Logger.datadog(this::class, "Map loaded with $initLocation")
                it
            }
        } else {
            null
        } ?: CameraUpdateFactory.newLatLngBounds(
            CZ_BOUNDS, 16.dpToPx(context)
        )

        map.moveCamera(initialUpdate)

        mapController.cameraUpdate.collectAsUi(livingViewOwner) {
            logger.logcat("$logName - collect: $it", Log.WARN)
            externallyCameraUpdate(it)
        }

        initViewPort(map, context)

        map.setOnCameraIdleListener {
            writeMapMovement(MapState.Idle(cameraPosition = map.cameraPosition, padding = paddingAnimation))
        }

        // A gesture means the user moved away, so both remembered updates are dropped: repeating
        // the last request moves the camera again, and padding changes no longer snap back to the
        // old target.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                lastCameraUpdate = null
                lastPositionCameraUpdate = null
            }
            writeMapMovement(
                MapState.Started(reason, cameraPosition = map.cameraPosition, padding = paddingAnimation)
            )
        }

        map.setOnCameraMoveListener {
            writeMapMovement(MapState.Moving(cameraPosition = map.cameraPosition, padding = paddingAnimation))
        }

        // Padding changes go through the controller as a Padding camera request, so they take the
        // same path as other camera requests.
        mapController.mapAppearance.collectAsUi(livingViewOwner) {
            logger.logcat("$logName - appearance (padding): $it", Log.WARN)
            mapController.moveMap(
                CameraUpdate.Padding(top = it.padding.top, bottom = it.padding.bottom),
                "paddingChange"
            )
            map.refreshMyLocationEnabled(enableMyLocation = it.isCurrentLocationVisible, context = context)
        }

        // Re-applies my-location with the current appearance value, since a permission change
        // alone may change whether it can be enabled.
        permissionProvider.permissionMayChange.collectAsUi(livingViewOwner) {
            map.refreshMyLocationEnabled(
                enableMyLocation = mapController.mapAppearance.value.isCurrentLocationVisible,
                context = context
            )
        }

        mapController.movingMarkers.collectAsUi(livingViewOwner) {
            updateMovingMarkers(markers = it)
        }

        mapController.markers.collectAsUi(livingViewOwner) {
            updateStaticMarkers(markers = it)
        }

        mapController.route.collectAsUi(livingViewOwner) {
            updateRoute(path = it)
        }

        // Applied to existing markers now and stored for markers added later.
        mapController.movingObjectsVisibility.collectAsUi(livingViewOwner) { showMovingsObject ->
            movingObjectsVisible = showMovingsObject
            movingMarkers.values.forEach { it.marker.isVisible = showMovingsObject }
        }
    }

    /**
     * Example: tracked {a, b}, incoming {b, c}: a is removed from the map, b keeps its position
     * but gets its icon (at the current scale ratio) and tag refreshed, and c is added.
     */
    private fun updateStaticMarkers(markers: Set<CustomMarkerOptions>) {
        val currentIds = markers.map { it.id }
        staticMarkers
            .filter { !currentIds.contains(it.key) }
            .removeFrom(staticMarkers)

        markers
            .associateWith { staticMarkers[it.id] == null }
            .forEach { (marker, new) ->
                if (new) {
                    // A null result leaves the id untracked, so the next update tries to add it
                    // again.
                    val addedMarker = map.addMarker(MarkerOptions(marker))
                    if (addedMarker != null) {
                        addedMarker.tag = marker.tag
                        staticMarkers[marker.id] = CustomMarker(addedMarker, marker.iconInfo)
                    }
                } else {
                    val oldStaticMarker = staticMarkers[marker.id]!!
                    oldStaticMarker.marker.setIcon(marker.iconInfo.toBitmapDescriptor(context, scaleMarkerUpdater.currentRatio))
                    oldStaticMarker.marker.tag = marker.tag
                    staticMarkers[marker.id] = oldStaticMarker
                }
            }
    }

    /**
     * Removes, then moves, then adds; moves run before adds so markers created in this pass are
     * not animated to their own start point.
     */
    private fun updateMovingMarkers(markers: Set<MovingMarkerOptions>) {
        val currentIds = markers.map { it.id }

        movingMarkers
            .filter { !currentIds.contains(it.key) }
            .removeFrom(movingMarkers)

        // move to new position
        markers
            .filter { movingMarkers.keys.contains(it.id) }
            .associateWith { movingMarkers[it.id] }
            .forEach { (marker, oldMarker) ->
                if (oldMarker != null) {
                    logger.logcat("object: $marker", Log.VERBOSE)
                    // Cancelled first so two jobs never drive the same marker at once.
                    oldMarker.job?.cancel()
                    oldMarker.job = livingViewOwner.launchWhenVisible {
                        moveTo(oldMarker.marker, marker)
                    }
                }
            }

        // add new markers
        markers
            .filter { movingMarkers[it.id] == null }
            .forEach { marker ->
                val addedMarker = map.addMarker(MarkerOptions(marker))
                // New markers take the current visibility, or they would appear while moving
                // objects are hidden.
                if (addedMarker != null) {
                    addedMarker.isVisible = movingObjectsVisible
                    movingMarkers[marker.id] = CustomMarker(addedMarker, marker.iconInfo)
                }
            }
    }

    /**
     * Runs in the camera-request collector and suspends during animations, so the next request is
     * handled only after this one finishes or times out.
     */
    private suspend fun externallyCameraUpdate(cameraUpdateRequest: CameraUpdateRequest) {

        val cameraUpdate = cameraUpdateRequest.cameraUpdate
        if (!cameraUpdateRequest.forced && lastCameraUpdate == cameraUpdate) {
            logger.logcat(message = "$logName - don`t move camera, because it's same as before")
            return
        }

        lastCameraUpdate = cameraUpdate

        val update = when (cameraUpdate) {
            is CameraUpdate.LatLng -> {
                (if (cameraUpdate.zoom == null) {
                    CameraUpdateFactory.newLatLng(cameraUpdate.latLng)
                } else {
                    CameraUpdateFactory.newLatLngZoom(cameraUpdate.latLng, cameraUpdate.zoom)
                }).also {
                    lastPositionCameraUpdate = it
                }
            }
            is CameraUpdate.Bounds -> {
                CameraUpdateFactory.newLatLngBounds(
                    cameraUpdate.bounds,
                    context.resources.getDimensionPixelSize(cameraUpdate.padding)
                ).also {
                    lastPositionCameraUpdate = it
                }
            }
            is CameraUpdate.Padding -> {
                // Position is read before the padding changes. Without a remembered LatLng or
                // Bounds update, the camera re-targets that same point and zoom inside the new
                // padding.
                val pos = map.cameraPosition
                map.setPadding(0, cameraUpdate.top, 0, cameraUpdate.bottom)
                lastPositionCameraUpdate ?: CameraUpdateFactory.newLatLngZoom(pos.target, pos.zoom)
            }
        }
        // animate wins over the Padding case and takes 300 ms; a non-animated Padding request
        // still animates for 75 ms with paddingAnimation set; anything else jumps at once.
        try {
            paddingAnimation = false
            when {
                cameraUpdate.animate -> {
                    map.animateCameraBlocking(update, animationTime = 300L)
                }
                cameraUpdate is CameraUpdate.Padding -> {
                    paddingAnimation = true
                    map.animateCameraBlocking(update, animationTime = 75L)
                }
                else -> {
                    map.moveCamera(update)
                }
            }
        } catch (e: TimeoutCancellationException) {
            // A timed-out animation is stopped short of the target, so the target is forgotten and
            // a repeated request is applied again; the collector keeps running.
            lastCameraUpdate = null
        } finally {
            // Reset in every outcome, including timeout, so later idle states never report a
            // padding move.
            paddingAnimation = false
        }
    }

    /**
     * Animates the camera and suspends until the animation callback reports finish or cancel.
     * Gives up after double of [animationTime].
     */
    private suspend fun GoogleMap.animateCameraBlocking(
        cameraUpdate: com.google.android.gms.maps.CameraUpdate,
        animationTime: Long
    ) {
        // Example: 300 ms animation → 600 ms limit. On expiry the coroutine is cancelled, which
        // stops the animation, and TimeoutCancellationException reaches the caller.
        withTimeout(2 * animationTime) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val cancelableCallback = object : GoogleMap.CancelableCallback {
                    override fun onCancel() {
                        // Cancel resumes the same way as finish, so an animation interrupted by a
                        // gesture or another animation ends the wait without an error.
                        continuation.resume(Unit)
                    }

                    override fun onFinish() {
                        continuation.resume(Unit)
                    }
                }

                this@animateCameraBlocking.animateCamera(cameraUpdate, animationTime.toInt(), cancelableCallback)

                // Stops the map animation when the wait is cancelled, for example by the timeout
                // above.
                continuation.invokeOnCancellation {
                    stopAnimation()
                }
            }
        }
    }

    fun addPolygon(polygon: PolygonOptions): Polygon = map.addPolygon(polygon)

    /**
     * Markers added here are not kept in either tracked map, so marker diffs never update or
     * remove them.
     */
    fun addMarker(options: MarkerOptions, centerWhenClicked: Boolean): Marker? {
        return map.addMarker(options).also {
            if (centerWhenClicked && it != null) {
                it.tag = MarkerTagOptions(true)
            }
        }
    }

    /**
     * null removes the route. Otherwise the encoded polyline is decoded and the existing
     * polyline's points are replaced in place, so only the first route creates a polyline with the
     * brand colour.
     */
    private fun updateRoute(path: String?) {
        if (path == null) {
            route?.remove()
            route = null
        } else {
            val routePoints = PolyUtil.decode(path)
            val oldRoute = route
            if (oldRoute != null) {
                oldRoute.points = routePoints
            } else {
                route = map.addPolyline(
                    PolylineOptions()
                        .color(ContextCompat.getColor(context, R.color.fill_brand))
                        .addAll(routePoints)
                )
            }
        }
    }

    /**
     * The receiver is a separate map produced by filter, so removing from source while iterating
     * it does not touch the map being iterated.
     */
    private fun Map<String, CustomMarker>.removeFrom(
        source: MutableMap<String, CustomMarker>
    ) {
        // Each removed entry has its move job cancelled and its marker taken off the map.
        forEach { (id, _) ->
            source.remove(id)?.apply {
                job?.cancel()
                marker.remove()
            }
        }
    }

    /**
     * Static markers use the default anchor and no rotation.
     */
    private fun MarkerOptions(options: CustomMarkerOptions): MarkerOptions {
        return MarkerOptions().apply {
            position(options.latLng)
            icon(options.iconInfo.toBitmapDescriptor(context, scaleMarkerUpdater.currentRatio))
        }
    }

    /**
     * Moving markers are centred on their point, rotated by bearing and flat, so the rotation
     * stays tied to the map rather than to the screen.
     */
    private fun MarkerOptions(options: MovingMarkerOptions): MarkerOptions {
        return MarkerOptions().apply {
            position(options.latLng)
            icon(options.iconInfo.toBitmapDescriptor(context, scaleMarkerUpdater.currentRatio))
            anchor(0.5f, 0.5f)
            rotation(options.bearing)
            flat(true)
        }
    }
}
