/*
 * Callbacks for legacy auction events keyed by order id: the order going down, or a change in its
 * ordering state.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.api.taxi.value.BroadcastInfo

interface LegacyAuctionControllerInterface {
    fun handleOrderDown(orderId: String)
    fun handleOrderingStateChanged(orderId: String, broadcastInfo: BroadcastInfo)
}
