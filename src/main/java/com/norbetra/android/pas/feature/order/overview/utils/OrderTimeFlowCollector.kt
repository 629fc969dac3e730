/*
 * Forwards the order time of every ordering params value, unchanged, to the wrapped collector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.pas.feature.order.params.OrderingParams
import kotlinx.coroutines.flow.FlowCollector

internal class OrderTimeFlowCollector(
    private val collector: FlowCollector<OrderTime?>,
) : FlowCollector<OrderingParams> {

    override suspend fun emit(value: OrderingParams) {
        // Nulls and repeated values are emitted too.
        return collector.emit(value.orderTime)
    }
}
