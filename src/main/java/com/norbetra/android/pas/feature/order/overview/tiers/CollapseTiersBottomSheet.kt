package com.norbetra.android.pas.feature.order.overview.tiers

/**
 * Collapses the tiers bottom sheet.
 */
private suspend fun collapseTiersBottomSheet(sheetState: TiersBottomSheetState) {
    // Runs only inside a coroutine, because collapse is a suspending call.
    sheetState.collapse()
}
