package com.norbetra.android.pas.feature.order.overview.tiers

/**
 * Expands the tiers bottom sheet from a LazyColumn item.
 */
private suspend fun expandTiersBottomSheetItem(sheetState: TiersBottomSheetState) {
    // Same call as expandTiersBottomSheet; the caller must supply a coroutine.
    sheetState.expand()
}
