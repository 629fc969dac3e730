package com.norbetra.android.route_planner.two

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import kotlinx.collections.immutable.ImmutableList

// The first item becomes the pickup (A), the second the destination (B).
internal fun ImmutableList<StopItem>.toStops(): TwoStopsState.Stops {
    val pickup = first()
    // Needs at least two items: first() throws on an empty list and get(1) on a single item. Items
    // past the second are ignored.
    val destination = get(1)
    return TwoStopsState.Stops(
        pickup = TwoStopsState.ItemData(StopId.A, pickup, pickup.editable),
        destination = TwoStopsState.ItemData(StopId.B, destination, destination.editable),
    )
}

/**
 * NONE also maps to A, so swapping with nothing focused focuses the pickup.
 */
internal fun TwoStopsState.FocusedInput.swap(): TwoStopsState.FocusedInput = when (this) {
    TwoStopsState.FocusedInput.A -> TwoStopsState.FocusedInput.B
    else -> TwoStopsState.FocusedInput.A
}

internal fun RoutePlannerInputParams.toLocalParams(): TwoStopsState.LocalParams {
    // Exhaustive over the enum, so a new service type fails to compile until it is mapped here.
    return when (serviceType) {
        OverviewServiceType.TAXI, OverviewServiceType.ELITE -> TwoStopsState.LocalParams(
            canAddStop = true,
            pickupResId = R.string.multistop_title_enter_pickup,
            destinationResId = R.string.multistop_title_enter_destination,
        )
        OverviewServiceType.DELIVERY -> TwoStopsState.LocalParams(
            canAddStop = false,
            pickupResId = R.string.first_screen_delivery_pickup,
            destinationResId = R.string.first_screen_delivery_destination,
        )
    }
}
