/*
 * Turns the provider's current stop list into map places and hands camera, padding, projection and
 * movement work to the injected BasicMapController. mapPlaces is built once with the assisted
 * scope and holds the latest mapped list. centerMap reads that value, so centering uses the stops
 * that were last mapped. Projection, the recompose flow and center-button visibility are getters
 * that reach the controller on each access. The factory supplies the provider and scope for each
 * instance.
 */
package com.norbetra.android.route_planner.screens.more

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.MapProjection
import com.norbetra.android.core.map.MapRecomposeState
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.toMapRecomposeState
import com.norbetra.android.core.utils.map
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.more.MoreStopsMapData
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import com.norbetra.android.route_planner.more.MoreStopsMapHelper as MoreStopsMapContract

/**
 * The map of the older multi-stop flow: the resolved stops of the flow's own stop list as named
 * places, drawn through the shared map controller.
 */
@AssistedInject
class MoreStopsMapContractImpl(
    @Assisted provider: MultiStopFlowProvider,
    @Assisted scope: CoroutineScope,
    private val basicMapController: BasicMapController,
) : MoreStopsMapContract {

    // A stop's list position picks its StopId; unresolved stops are dropped after indexing.
    override val mapPlaces: StateFlow<MoreStopsMapData> = provider.currentStops.map(scope) { stops ->
        MoreStopsMapData(
            stops.mapIndexedNotNull { index, stop ->
                (stop as? StopItem.Resolved)?.let {
                    // The name is chosen by the stop's index in the whole list, before unresolved
                    // stops drop out. So stops [resolved, unresolved, resolved] give places named
                    // after StopId entries 0 and 2, and a list longer than StopId's entries throws
                    // IndexOutOfBoundsException.
                    MoreStopsMapContract.MapPlace(
                        name = StopId.entries[index].name,
                        latLng = it.place.locationAndAddress.toLatLng(),
                        editable = it.editable,
                    )
                }
            },
            stops.hashCode().toString(),
        )
    }

    override val mapProjection: MapProjection?
        get() = basicMapController.projection

    override val mapRecomposeFlow: Flow<MapRecomposeState>
        get() = basicMapController.mapMovementStateEmitter.map(MapState::toMapRecomposeState)

    /**
     * True only when the last camera move started from a user gesture; a move started by the app
     * or by an animation hides the button.
     */
    override val centerBtnVisible: Flow<Boolean>
        get() = basicMapController.lastMoveReason.map { it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE }

    override fun setMapPadding(topMapPadding: Int, bottomMapPadding: Int) {
        basicMapController.setMapPadding(topMapPadding, bottomMapPadding, this::class)
    }

    // Fits all places; a single place gets a fixed zoom, as it has no extent to fit.
    override fun centerMap() {
        val places = mapPlaces.value.places.map { it.latLng }
        // With no resolved stops the camera is left as it is.
        if (places.isEmpty()) return
        val cameraUpdate = if (places.size > 1) {
            // The bounds grow to include each place; for example, two stops give the rectangle
            // with them at opposite corners, padded by the dimension resource.
            val bounds = LatLngBounds.Builder().apply { places.forEach(::include) }.build()
            CameraUpdate.Bounds(bounds, R.dimen.floating_places_map_padding, true)
        } else {
            CameraUpdate.LatLng(places.first(), 17f, true)
        }
        basicMapController.moveMap(cameraUpdate, "updateMultiStopCamera", true)
    }

    @AssistedFactory
    fun interface Factory {
        fun create(provider: MultiStopFlowProvider, scope: CoroutineScope): MoreStopsMapContractImpl
    }
}
