/*
 * Callbacks for auction events from the generated API: state updates, timeout, ride creation, and
 * a single offer, identified by order and offer id, going down.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.open_api.generated.models.Auction

internal interface NewAuctionControllerInterface {
    fun handleAuctionStateUpdated(auction: Auction)
    fun handleAuctionTimedOut(orderId: String)
    fun handleRideCreated(orderId: String)
    fun handleOfferDown(orderId: String, offerId: String)
}
