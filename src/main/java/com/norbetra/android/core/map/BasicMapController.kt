package com.norbetra.android.core.map

import com.norbetra.android.core.logger.CustomLogger
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Class used to manage a map.
 * You can move the map, set its padding, control marker or path visibility etc.
 */
class BasicMapController {

    private val logger = CustomLogger("Map - Controller")

    // region Map appearance settings
    private val _mapAppearance = MutableStateFlow(MapAppearance(MapPadding(0, 0), true))
    val mapAppearance: StateFlow<MapAppearance> = _mapAppearance.asStateFlow()

    data class MapAppearance(
        val padding: MapPadding,
        val isCurrentLocationVisible: Boolean,
    )

    val padding get() = _mapAppearance.value.padding

    /**
     * Method to tell the map controller that the map padding should be changed.
     */
    fun setMapPadding(top: Int, bottom: Int, source: KClass<*>) {
        val padding = MapPadding(top, bottom)
        // Equal padding is skipped, so repeated calls with the same values neither log nor copy
        // the appearance.
        if (padding != _mapAppearance.value.padding) {
            logger.logcat("setMapPadding because of ${source.simpleName}: $padding")
            _mapAppearance.value = _mapAppearance.value.copy(padding = padding)
        }
    }

    /**
     * @param isVisible whether the current location is shown on the map
     */
    fun currentLocation(isVisible: Boolean) {
        _mapAppearance.value = _mapAppearance.value.copy(isCurrentLocationVisible = isVisible)
    }
    // endregion Map appearance settings

    // region Map movement settings
    /** Latest map movement state */
    internal val _mapMovementState: MutableStateFlow<MapState?> = MutableStateFlow(null)
    /** Flow emitting current map movement state */
    public val mapMovementStateEmitter: Flow<MapState> = _mapMovementState.filterNotNull()

    /** Flow emitting map movement states, with Idle states delayed so that a newer state can replace them */
    public val mapMovementStateEmitterDebouncedIdle: Flow<MapState> = mapMovementStateEmitter.mapLatest {
        // mapLatest cancels this wait when a newer state arrives within 200 ms, so an Idle between
        // two quick moves is never emitted.
        if (it is MapState.Idle) {
            delay(200)
        }
        it
    }

    /** Reason of the last map move */
    val lastMoveReason: Flow<Int> = _mapMovementState
        .filterIsInstance<MapState.Started>()
        .map { it.reason }

    /**
     * replay = 1 hands the last request to a collector that subscribes late. The extra buffer lets
     * tryEmit succeed without suspending until 11 requests wait on a slow collector; after that
     * the request is dropped, since moveMap ignores the result.
     */
    private val _cameraUpdate = MutableSharedFlow<CameraUpdateRequest?>(
        replay = 1,
        extraBufferCapacity = 10,
    )
    val cameraUpdate = _cameraUpdate.asSharedFlow().filterNotNull()

    // endregion Map movement settings

    // region Map markers
    /** Markers with movement */
    internal val movingMarkers = MutableStateFlow<Set<MovingMarkerOptions>>(emptySet())
    /** Whether moving objects are visible */
    internal val movingObjectsVisibility = MutableStateFlow(true)
    /** Map static markers */
    internal val markers = MutableStateFlow<Set<CustomMarkerOptions>>(emptySet())
    /** Map route */
    internal val route = MutableStateFlow<String?>(null)

    // endregion Map markers

    /**
     * Contains currently defined zoom behaviour
     */
    private val _zoomTypeFlow: MutableStateFlow<ZoomType> = MutableStateFlow(ZoomType.CenterLocked)
    val zoomTypeFlow: StateFlow<ZoomType> = _zoomTypeFlow

    var projection: MapProjection? = null

    fun moveMap(cameraUpdate: CameraUpdate, reason: String, forced: Boolean = false) {
        logger.logcat("moveMap because of $reason: $cameraUpdate")
        _cameraUpdate.tryEmit(CameraUpdateRequest(cameraUpdate, forced))
    }

    fun setMovingObjectsVisibility(isVisible: Boolean) {
        movingObjectsVisibility.value = isVisible
    }

    fun setMarkers(markers: Set<CustomMarkerOptions>) {
        this.markers.value = markers
    }

    fun setRoute(route: String?) {
        this.route.value = route
    }

    fun setZoomType(zoomType: ZoomType) {
        _zoomTypeFlow.value = zoomType
    }

    /**
     * Zoom type, moving-object visibility and padding are kept across a reset.
     */
    fun reset() {
        movingMarkers.value = emptySet()
        markers.value = emptySet()
        route.value = null
        currentLocation(true)
        // Null replaces the replayed request, so a new collector does not replay the last camera
        // move; cameraUpdate filters the null out.
        _cameraUpdate.tryEmit(null)
    }
}
