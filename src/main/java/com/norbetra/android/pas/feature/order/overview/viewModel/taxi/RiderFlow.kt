/*
 * Turns a flow of ordering params into a flow of riders by collecting upstream through a
 * RiderCollector, so each params emission yields exactly one rider emission.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.Rider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RiderFlow(
    private val upstream: Flow<OrderingParams>,
) : Flow<Rider> {

    override suspend fun collect(collector: FlowCollector<Rider>) {
        // Upstream errors and cancellation reach the caller directly.
        upstream.collect(RiderCollector(collector))
    }
}
