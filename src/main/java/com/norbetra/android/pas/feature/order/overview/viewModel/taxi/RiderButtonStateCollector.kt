package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.params.Rider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class RiderButtonStateCollector(
    private val scope: CoroutineScope,
    private val viewModel: TaxiOrderBottomSheetViewModel
) : FlowCollector<Rider> {
    override suspend fun emit(value: Rider) {
        // The previous state is discarded; the new one is derived from the rider alone.
        viewModel._riderButtonState.update {
            // with(viewModel) supplies the receiver that toUiData is resolved against, so the
            // mapping runs in the view model's scope.
            with(viewModel) { value.toUiData() }
        }
    }
}
