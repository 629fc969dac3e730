package com.norbetra.android.pas.feature.order.overview.preorder

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Suspend extension to start collecting of [MutableInteractionSource] flow
 * and emit [OrderTimePicker.OnToggleBottomSheet] after every press
 * release interaction.
 *
 * @param onEvent Callback receiving the emitted event.
 */
internal suspend fun MutableInteractionSource.collectFlightPressReleases(
    onEvent: (OrderTimePicker) -> Unit,
) = interactions.collect(
    FlightPressReleaseCollector(onEvent)
)
