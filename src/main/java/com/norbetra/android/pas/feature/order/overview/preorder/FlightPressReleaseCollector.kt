/*
 * Forwards press releases from a collected interaction flow as a bottom sheet toggle event;
 * collectFlightPressReleases feeds each Interaction here.
 */
package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that emits [OrderTimePicker.OnToggleBottomSheet] after every
 * press release interaction.
 */
internal class FlightPressReleaseCollector(
    private val onEvent: (OrderTimePicker) -> Unit,
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // Press, cancel and other interactions are dropped, so one event is sent per released tap.
        if (value is PressInteraction.Release) {
            onEvent(OrderTimePicker.OnToggleBottomSheet(true))
        }
    }
}
