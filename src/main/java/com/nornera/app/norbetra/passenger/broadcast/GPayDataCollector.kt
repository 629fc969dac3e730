/*
 * Wraps a Google Pay data collector so it accepts broadcast data, passing on just its gPayData, or
 * null for null data.
 */
package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.core.broadcast.BroadcastService

import kotlinx.coroutines.flow.FlowCollector

class GPayDataCollector(
    private val collector: FlowCollector<BroadcastService.GPayData?>,
) : FlowCollector<BroadcastService.BroadcastData?> {
    override suspend fun emit(data: BroadcastService.BroadcastData?) {
        collector.emit(data?.gPayData)
    }
}
