package com.norbetra.android.pas.feature.order.overview.preorder

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of [Flow] that transforms the time picker state to [LocalDate].
 */
internal class OrderTimeDateFlow(private val upstream: Flow<OrderTimePickerState>) : Flow<LocalDate> {
    /**
     * Each upstream picker state yields one LocalDate; dates that repeat are emitted again.
     */
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        upstream.collect(OrderTimeDateCollector(collector))
    }
}
