/*
 * Adapts a collector of order time and special request pairs so it can receive OrderingParams,
 * forwarding one pair per emission; SelectedParamsFlow wraps each downstream collector in it.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.SelectedSpecialRequest
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

public class SelectedParamsCollector(
    private val downstream: FlowCollector<Pair<OrderTime, ImmutableList<SelectedSpecialRequest>?>>,
) : FlowCollector<OrderingParams> {
    override suspend fun emit(value: OrderingParams) {
        // The special request list is forwarded unchanged, so a null list reaches downstream as
        // null.
        downstream.emit(value.orderTime to value.allSelectedSpecialRequests)
    }
}
