/*
 * Filters a flow so only pre-order failure and processing messages reach the wrapped collector;
 * PreOrderMessageFlow hands it each upstream value.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.open_api.generated.models.PasPreOrderFailureMsgContent
import com.norbetra.api.model.push.PasPreOrderProcessingMsg

import kotlinx.coroutines.flow.FlowCollector

// Passes on only pre-order failure and processing messages.
internal class PreOrderMessageCollector<T : Any>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The check uses runtime type, so any other value is dropped without error.
        if (value is PasPreOrderFailureMsgContent || value is PasPreOrderProcessingMsg)
            collector.emit(value)
    }
}
