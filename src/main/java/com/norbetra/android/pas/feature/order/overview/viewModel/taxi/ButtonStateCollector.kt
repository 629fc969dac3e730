/*
 * Writes each received order button state straight into the view model's button state; no earlier
 * value is merged in.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.overview.viewModel.OverviewBottomSheetViewModelContract

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonStateCollector(private val scope: CoroutineScope, private val viewModel: TaxiOrderBottomSheetViewModel) :
    FlowCollector<OverviewBottomSheetViewModelContract.OrderButtonState> {
    /**
     * Runs in the collecting coroutine, so the writes happen in emission order.
     */
    override suspend fun emit(value: OverviewBottomSheetViewModelContract.OrderButtonState) {
        viewModel._buttonState.value = value
    }
}
