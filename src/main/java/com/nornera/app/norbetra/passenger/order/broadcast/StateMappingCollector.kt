/*
 * Maps a flow of service states into broadcast states for a downstream collector: Sending maps
 * directly, either auction variant goes through toAuction.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import kotlinx.coroutines.flow.FlowCollector

internal class StateMappingCollector<T>(
    private val collector: FlowCollector<BroadcastState?>,
    private val service: BroadcastService,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value becomes null.
        val result = when (value) {
            BroadcastService.State.Sending -> BroadcastState.Sending
            is BroadcastService.State.AuctionState -> service.toAuction(value)
            is BroadcastService.State.AuctionStateOld -> service.toAuction(value)
            else -> null
        }

        // Null is still emitted, so downstream receives a null value rather than nothing.
        collector.emit(result)
    }

}
