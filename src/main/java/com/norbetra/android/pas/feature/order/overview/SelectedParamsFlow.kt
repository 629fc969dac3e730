package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.SelectedSpecialRequest
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [OrderingParams] of [upstream] to a pair of its order time and all selected special requests.
 */
public class SelectedParamsFlow(
    private val upstream: Flow<OrderingParams>,
) : Flow<Pair<OrderTime, ImmutableList<SelectedSpecialRequest>?>> {
    public override suspend fun collect(
        downstream: FlowCollector<Pair<OrderTime, ImmutableList<SelectedSpecialRequest>?>>,
    ) {
        // Every collect call starts its own collection of upstream; its errors and cancellation
        // pass through unchanged, and collection ends when upstream completes.
        upstream.collect(SelectedParamsCollector(downstream))
    }
}
