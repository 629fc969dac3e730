package com.norbetra.android.route_planner.map

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.map.pick.MapPickerContract.AnimationState
import com.norbetra.android.core.map.pick.MapPickerContract.MapPickerState
import com.norbetra.android.core.map.pick.MapPickerContract.Type
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.route_planner.map.MapStopScreenState.PlaceState
import com.norbetra.android.core.route_planner.map.PointPickerItem
import com.norbetra.android.open_api.generated.models.GuidedAreaPoint
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.models.isPickup
import com.norbetra.android.route_planner.models.toStopLabel

/**
 * Converts a generated [GuidedAreaPoint] to a [PointPickerItem] for this stop.
 * Walking instructions are only relevant on the pickup stop.
 */
private fun GuidedAreaPoint.toPoint(stopId: StopId, selected: Boolean): PointPickerItem {
    // Blank instructions become null. Non-pickup stops never carry walking instructions, even if
    // the point has them.
    val instructions = walkingInstructions
        ?.takeIf { it.isNotBlank() && stopId.isPickup() }
    return PointPickerItem(
        id = id,
        selected = selected,
        name = name,
        location = position,
        walkingInstructions = instructions,
    )
}

/**
 * Initial state for a stop. The picker is idle and shows the stop id's name as text, and loading
 * starts false.
 */
private fun defaultValue(
    stopId: StopId,
    stopType: StopType,
    mode: RoutePlannerInputParams.Mode,
    availabilityUrl: String,
    initialStop: Place?,
): DefaultMapStopScreenState = DefaultMapStopScreenState(
    stopLabel = stopId.toStopLabel(),
    title = stopType.title(mode),
    actionText = stopType.toButtonText(),
    placeState = initialStop.initialUiState(),
    availabilityUrl = availabilityUrl,
    pickerState = MapPickerState(
        type = Type.Text(stopId.name),
        animationState = AnimationState.Idle,
    ),
)

/**
 * With no initial place the screen starts as Initial. A given place starts Resolved and is flagged
 * as device location.
 */
private fun Place?.initialUiState(): PlaceState = when (this) {
    null -> PlaceState.Initial
    else -> PlaceState.Resolved(this, isDeviceLocation = true)
}

/**
 * Screen title for the stop. [RoutePlannerInputParams.Mode.ConfirmPlace] uses the confirm wording.
 */
private fun StopType.title(mode: RoutePlannerInputParams.Mode): StringResource = when (mode) {
    // Mode picks the wording and stop type picks the variant, so every mode and type pair has its
    // own title.
    RoutePlannerInputParams.Mode.ConfirmPlace -> when (this) {
        StopType.Pickup -> StringResource(R.string.confirm_pickup_title)
        StopType.Stop -> StringResource(R.string.confirm_stop_title)
        StopType.Destination -> StringResource(R.string.confirm_drop_off_title)
    }
    RoutePlannerInputParams.Mode.Default -> when (this) {
        StopType.Pickup -> StringResource(R.string.multistop_label_pickup)
        StopType.Stop -> StringResource(R.string.common_stop)
        StopType.Destination -> StringResource(R.string.multistop_label_destination)
    }
}

/**
 * The button text depends only on stop type and is the same in both modes.
 */
private fun StopType.toButtonText(): StringResource = when (this) {
    StopType.Pickup -> StringResource(R.string.multistop_action_confirm_pickup)
    StopType.Stop -> StringResource(R.string.multistop_action_confirm_stop)
    StopType.Destination -> StringResource(R.string.multistop_action_confirm_destination)
}
