/*
 * Narrows an upstream flow of mixed values to pre-order messages by routing each value through
 * PreOrderMessageCollector.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreOrderMessageFlow(private val upstream: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each call starts its own upstream collection.
        upstream.collect(PreOrderMessageCollector(collector))
    }
}
