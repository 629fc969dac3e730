/*
 * Derives a LocalDate flow from ordering params; each collect call collects the source anew
 * through OrderDateFlowCollector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.pas.feature.order.params.OrderingParams
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<OrderingParams>.toOrderDateFlow() = OrderDateFlow(this)

internal class OrderDateFlow(
    private val flow: Flow<OrderingParams>,
) : Flow<LocalDate?> {
    override suspend fun collect(collector: FlowCollector<LocalDate?>) {
        // Nothing is filtered out here, so each upstream params value yields one downstream
        // emission, possibly null.
        return flow.collect(OrderDateFlowCollector(collector))
    }
}
