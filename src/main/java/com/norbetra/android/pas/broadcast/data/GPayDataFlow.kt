/*
 * Exposes only the GPayData of each upstream BroadcastData, emitting null when the upstream value
 * or its gPayData is null.
 */
package com.norbetra.android.pas.broadcast.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GPayDataFlow(private val upstream: Flow<BroadcastService.BroadcastData?>) : Flow<BroadcastService.GPayData?> {
    override suspend fun collect(collector: FlowCollector<BroadcastService.GPayData?>) {
        upstream.collect(collector = GPayDataFlowCollector(collector = collector))
    }
}
