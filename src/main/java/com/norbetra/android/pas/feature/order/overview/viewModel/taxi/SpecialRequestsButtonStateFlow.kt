/*
 * Derives special-requests button states from a flow of ordering params by collecting upstream
 * through SpecialRequestsButtonStateCollector, so each params emission produces one state, even
 * when it equals the previous one.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.overview.viewModel.SpecialRequestsButtonState
import com.norbetra.android.pas.feature.order.params.OrderingParams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialRequestsButtonStateFlow(
    private val upstream: Flow<OrderingParams>,
) : Flow<SpecialRequestsButtonState> {

    override suspend fun collect(collector: FlowCollector<SpecialRequestsButtonState>) {
        upstream.collect(SpecialRequestsButtonStateCollector(collector))
    }
}
