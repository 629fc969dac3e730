/*
 * Returns a coroutine block that sleeps for remainingTimeToContinuous milliseconds and then
 * rereads the order's auction state; if that state is null, nothing changes.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.api.taxi.entity.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun continuousBroadcastBlock(
    remainingTimeToContinuous: Long,
    controller: BroadcastService.LegacyAuctionController,
    order: Order,
    service: BroadcastService,
): suspend CoroutineScope.() -> Unit = {
    delay(remainingTimeToContinuous)
    // Switch to continuous broadcast only while no valid offer has arrived
    controller.getAuctionState(order.id)?.let {
        if (service.offersService.getValidOffersCount() <= 0)
            // copy keeps every other field of the state that was read and publishes it with
            // isContinuous set.
            service._state.value = it.copy(isContinuous = true)
    }
}
