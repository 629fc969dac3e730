/*
 * Copies each order button state the flow emits into the view model's button state, in emission
 * order.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ButtonStateCollectIn(
    private val flow: Flow<OverviewBottomSheetViewModelContract.OrderButtonState>,
    private val viewModel: TaxiOrderBottomSheetViewModel
) {
    suspend fun collect(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(ButtonStateCollector(scope, viewModel))
    }
}
