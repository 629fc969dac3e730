/*
 * Forwards each BroadcastData downstream as its gPayData, and passes null through for a null
 * value.
 */
package com.norbetra.android.pas.broadcast.data

import kotlinx.coroutines.flow.FlowCollector

class GPayDataFlowCollector(private val collector: FlowCollector<BroadcastService.GPayData?>) : FlowCollector<BroadcastService.BroadcastData?> {
    override suspend fun emit(value: BroadcastService.BroadcastData?) {
        collector.emit(value = value?.gPayData)
    }
}
