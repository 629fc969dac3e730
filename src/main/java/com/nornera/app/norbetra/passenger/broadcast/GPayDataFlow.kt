/*
 * Turns a broadcast data flow into a flow of its gPayData; each collect re-collects the source and
 * passes every value, nulls and repeats included, unfiltered.
 */
package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.core.broadcast.BroadcastService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GPayDataFlow(
    private val source: Flow<BroadcastService.BroadcastData?>,
) : Flow<BroadcastService.GPayData?> {
    override suspend fun collect(collector: FlowCollector<BroadcastService.GPayData?>) {
        source.collect(GPayDataCollector(collector))
    }
}
