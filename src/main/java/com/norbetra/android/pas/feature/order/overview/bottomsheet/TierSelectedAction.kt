package com.norbetra.android.pas.feature.order.overview.bottomsheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The index is zero-based, so with 3 fully visible tiers the fourth one (index 3) is the first to
 * expand the sheet.
 */
internal class TierSelectedAction(
    private val sheetState: TiersBottomSheetState,
    private val fullyVisibleTiersCount: Int,
    private val scope: CoroutineScope,
    private val onTierSelected: (tierId: String) -> Unit,
) : (String, Int) -> Unit {
    override fun invoke(tierId: String, _index: Int) {
        if (sheetState.isCollapsed && _index + 1 > fullyVisibleTiersCount) {
            // Expand the collapsed sheet when a tier beyond the fully visible ones is selected
            scope.launch {
                sheetState.expand()
            }
        }
        // Runs without waiting for the launched expand to finish.
        onTierSelected(tierId)
    }
}
