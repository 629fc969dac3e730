package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.compose.runtime.State
import com.norbetra.android.pas.feature.order.overview.OrderOverviewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles tier item click: expands bottom sheet if collapsed and item not fully visible,
 * then delegates to [onEvent] with [OrderOverviewEvent.TierClicked].
 */
private class TierClickHandler(
    private val sheetState: TiersBottomSheetState,
    private val index: Int,
    private val scope: CoroutineScope,
    private val onEvent: (OrderOverviewEvent) -> Unit,
    private val fullyVisibleTiersCount: State<Int>,
) : (String) -> Unit {
    override fun invoke(tierId: String) {
        // index is zero-based, so index 2 with 2 fully visible rows gives 3 > 2 and expands.
        if (sheetState.isCollapsed && index + 1 > fullyVisibleTiersCount.value) {
            // Launched rather than awaited, so the click event is not delayed.
            scope.launch { sheetState.expand() }
        }
        // Sent on every click, whether or not the sheet expands.
        onEvent(OrderOverviewEvent.TierClicked(tierId))
    }
}
