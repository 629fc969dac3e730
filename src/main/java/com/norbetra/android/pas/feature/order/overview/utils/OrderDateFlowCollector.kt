/*
 * Maps each ordering params value to its order date for the wrapped collector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.pas.feature.order.params.OrderingParams
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDateFlowCollector(
    private val collector: FlowCollector<LocalDate?>,
) : FlowCollector<OrderingParams> {

    override suspend fun emit(value: OrderingParams) {
        // Any order time that is not an OrderTime.Date, including null, emits null rather than
        // being skipped.
        return collector.emit((value.orderTime as? OrderTime.Date)?.date?.toLocalDate())
    }
}
