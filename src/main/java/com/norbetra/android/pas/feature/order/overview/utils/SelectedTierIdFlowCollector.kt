/*
 * Passes each ordering params value's selected tier id, possibly null, to the wrapped collector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.pas.feature.order.params.OrderingParams
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedTierIdFlowCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<OrderingParams> {

    override suspend fun emit(value: OrderingParams) {
        // There is one emission per upstream value.
        return collector.emit(value.selectedTierId)
    }
}
