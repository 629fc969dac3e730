package com.norbetra.android.pas.feature.order.overview.preorder

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector

/**
 * An implementation of [FlowCollector] that transforms time picker state and emits it to the downstream.
 */
internal class OrderTimeDateCollector(private val downstream: FlowCollector<LocalDate>) : FlowCollector<OrderTimePickerState> {
    /**
     * Emits exactly once per received state, forwarding only the state's date as a LocalDate.
     */
    override suspend fun emit(value: OrderTimePickerState) {
        downstream.emit(value.date.toLocalDate())
    }
}
