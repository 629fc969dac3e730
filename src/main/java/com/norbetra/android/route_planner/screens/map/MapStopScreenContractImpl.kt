package com.norbetra.android.route_planner.screens.map

import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.route_planner.map.MapStopScreenState
import com.norbetra.android.core.route_planner.map.PointPickerItem
import com.norbetra.android.open_api.generated.models.GuidedAreaPoint
import com.norbetra.android.route_planner.StopId
import com.norbetra.android.route_planner.StopType
import com.norbetra.android.route_planner.action
import com.norbetra.android.route_planner.isPickup
import com.norbetra.android.route_planner.title
import com.norbetra.android.route_planner.toStopLabel

private val MAP_STOP_SCREEN_MARKERS_TAG = "MultiStopMapMarkers"

/**
 * Walking instructions become the subtitle only for pickup stops and only when not blank;
 * otherwise the subtitle is null.
 */
private fun GuidedAreaPoint.toPoint(
    stopId: StopId,
    selected: Boolean,
) = PointPickerItem(
    pointId = id,
    selected = selected,
    name = name,
    position = position,
    subtitle = walkingInstructions?.takeIf { it.isNotBlank() && stopId.isPickup }
)

/**
 * The picker starts idle and shows the stop's name as text; title and action text depend on
 * confirm mode.
 */
private fun defaultValue(
    stopId: StopId,
    stopType: StopType,
    isConfirmMode: Boolean,
    availabilityUrl: String,
    initialStop: Place?,
) = DefaultMapStopScreenState(
    stopLabel = stopId.toStopLabel(),
    title = stopType.title(isConfirmMode),
    actionText = stopType.action(isConfirmMode),
    placeState = initialUiState(initialStop),
    availabilityUrl = availabilityUrl,
    pickerState = MapPickerContract.MapPickerState(
        type = MapPickerContract.Type.Text(stopId.name),
        animationState = MapPickerContract.AnimationState.Idle
    )
)

/**
 * A supplied stop starts already resolved; without one the screen starts in Initial.
 */
private fun initialUiState(place: Place?): MapStopScreenState.PlaceState =
    if (place == null) MapStopScreenState.PlaceState.Initial else MapStopScreenState.PlaceState.Resolved(place, true)
