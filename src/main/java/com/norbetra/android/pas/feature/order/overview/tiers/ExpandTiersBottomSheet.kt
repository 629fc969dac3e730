package com.norbetra.android.pas.feature.order.overview.tiers

/**
 * Expands the tiers bottom sheet.
 */
private suspend fun expandTiersBottomSheet(sheetState: TiersBottomSheetState) {
    // Runs only inside a coroutine, because expand is a suspending call.
    sheetState.expand()
}
