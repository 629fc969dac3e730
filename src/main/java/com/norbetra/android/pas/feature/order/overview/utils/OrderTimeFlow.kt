/*
 * Exposes each ordering params value's order time as its own flow through OrderTimeFlowCollector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.pas.feature.order.params.OrderingParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only wraps the receiver; nothing is collected until a collector calls collect.
 */
internal fun Flow<OrderingParams>.toOrderTimeFlow() = OrderTimeFlow(this)

internal class OrderTimeFlow(
    private val flow: Flow<OrderingParams>,
) : Flow<OrderTime?> {
    override suspend fun collect(collector: FlowCollector<OrderTime?>) {
        return flow.collect(OrderTimeFlowCollector(collector))
    }
}
