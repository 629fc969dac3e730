/*
 * Renders one tier row in the lazy list of the tiers bottom sheet, reading the shared sheet state
 * and the count of fully visible tiers to decide how that row behaves. While the sheet is
 * collapsed, rows at or past that count are treated as hidden, and a click on one expands the
 * sheet instead of sending a TierClicked event. Each row reports its measured height into the
 * shared rowHeights map, keyed by its index.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.norbetra.android.pas.feature.order.overview.OrderOverviewEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TiersBottomSheetItem(
    private val items: List<OverviewTierUiData>,
    private val sheetState: TiersBottomSheetState,
    private val fullyVisibleTiersCount: State<Int>,
    private val tiersData: TiersData,
    private val scope: CoroutineScope,
    private val onEvent: (OrderOverviewEvent) -> Unit,
    private val rowHeights: MutableState<Map<Int, Int>>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val itemData = items[index]

        // Rows hidden below the collapsed sheet are removed from the accessibility tree.
        val clearAndSetSemantics =
            if (!sheetState.isCollapsed || index < fullyVisibleTiersCount.value) {
                Modifier
            } else {
                Modifier.clearAndSetSemantics {}
            }

        Box(
            modifier =
                clearAndSetSemantics,
            contentAlignment = Alignment.TopStart,
        ) {
            val isSelected = itemData.tier.tierId == tiersData.selectedTierId
            // Only the row at index 0 gets this flag, whatever the tier data holds.
            val isFirstWithUnavailableReason = index == 0
            val onClick: (String) -> Unit = { tierId ->
                if (sheetState.isCollapsed && index >= fullyVisibleTiersCount.value) {
                    // expand suspends, so it is launched in the given scope, and any failure is
                    // swallowed inside TiersBottomSheetState.expand.
                    scope.launch { sheetState.expand() }
                } else {
                    onEvent(OrderOverviewEvent.TierClicked(tierId))
                }
            }
            // Assigns a new map so the MutableState registers a change, and a repeated report for
            // the same index replaces the earlier height.
            val onHeight: (Int) -> Unit = { height ->
                rowHeights.value = rowHeights.value + (index to height)
            }
            TierRow(itemData, isSelected, isFirstWithUnavailableReason, onClick, onHeight)
        }
    }
}
