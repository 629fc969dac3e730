package com.norbetra.android.pas.feature.order.firstscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [data] and shows each emitted [BottomSheetContent.NoLocation] in the bottom sheet.
 */
internal suspend fun FirstScreenViewModel.collectNoLocationData(scope: CoroutineScope, data: Flow<BottomSheetContent.NoLocation>) {
    // Suspends while data keeps emitting, and each emission replaces the whole bottom sheet.
    data.collect { bottomSheet ->
        updateState(NoLocationUpdate(bottomSheet))
    }
}
