package com.norbetra.android.pas.feature.order.firstscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [data] and shows each emitted [BottomSheetContent.PickupAvailable] in the bottom sheet.
 */
internal suspend fun FirstScreenViewModel.collectPickupAvailableData(scope: CoroutineScope, data: Flow<BottomSheetContent.PickupAvailable>) {
    // Suspends until data completes; one collector instance handles every emission.
    data.collect(PickupAvailableCollector(scope, this))
}
