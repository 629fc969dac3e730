package com.norbetra.android.core.components.rides_menu_bar

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.formatter.RideStateFormatter

// Content of the menu bar: the column with the animated orders area, the add button
// and, when expanded, the list of rides.
@Composable
private fun AnimatingMenuBarContent(
    minWidth: State<Dp>,
    transition: Transition<AnimationState>,
    isNewOrder: Boolean,
    onEvent: (RidesMenuBarContract.Event) -> Unit,
    onAnimationStateChange: (state: AnimationState) -> Unit,
    rideState: RidesMenuBarContract.UiModel,
    rideListScrollPosition: IntSize,
    rideStateFormatter: RideStateFormatter,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is at least minWidth wide, and SpaceBetween pushes the add button to the far
        // end.
        Row(
            modifier = Modifier
                .defaultMinSize(minWidth = minWidth.value)
                .padding(end = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header and the ride list below share one transition, so both switch on the same
            // expanded state.
            DefaultAnimatedContent(transition) { state ->
                if (state.isExpanded) {
                    // Tapping the expanded header requests the collapsed state, as does the list's
                    // close callback.
                    ExpandedOrdersHeader(
                        onClick = { onAnimationStateChange(AnimationState.Collapsed) },
                    )
                } else {
                    // End padding shrinks from 24 to 12 dp only when the add button follows, since
                    // the button then sits beside the badges.
                    CollapsedOrders(
                        rideState.rideTypeBadges,
                        Modifier.padding(start = 24.dp, end = if (isNewOrder) 12.dp else 24.dp),
                    )
                }
            }
            if (isNewOrder) {
                AddFabSmall(onClick = { onEvent(RidesMenuBarContract.Event.AddClicked) })
            }
        }

        // When collapsed this draws nothing, so only the row stays visible.
        DefaultAnimatedContent(transition) { state ->
            if (state.isExpanded) {
                RidesList(
                    rideState.rides,
                    rideListScrollPosition,
                    rideStateFormatter,
                    { onAnimationStateChange(AnimationState.Collapsed) },
                    onEvent,
                )
            }
        }
    }
}
