package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.api.taxi.entity.Order
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun orderTimeoutBlock(
    broadcastTill: Instant,
    service: BroadcastService,
    controller: BroadcastService.LegacyAuctionController,
    order: Order,
): suspend CoroutineScope.() -> Unit {
    return {
        // Stops the auction 5 s after the broadcast end, measured in server time
        val atTime = broadcastTill.toEpochMilli() - service.serverTime.timeMillis() + 5000
        // For example, broadcastTill 60000 ms and server time 50000 ms give a 15000 ms wait. A
        // zero or negative value returns at once.
        delay(atTime)
        controller.stopAuction(order.id)
    }
}
