/*
 * Maps each ordering-params value to its rider for the wrapped collector; RiderFlow creates one
 * per collection.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.Rider

import kotlinx.coroutines.flow.FlowCollector

internal class RiderCollector<T : OrderingParams>(
    private val collector: FlowCollector<Rider>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Emits a rider for every params value, even when the rider is unchanged.
        collector.emit(value.rider)
    }
}
