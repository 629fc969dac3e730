/*
 * Returns a suspend block that fetches the user auction once; a null taxiOrder is reported as
 * AuctionTimeOuted, otherwise the controller starts the auction with it.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

internal fun initAuctionBlock(
    service: BroadcastService,
    controller: BroadcastService.NewAuctionController,
): suspend () -> Unit {
    return {
        val response = service.userAuctionClient.getUserAuction()
        val taxiOrder = response.taxiOrder
        if (taxiOrder != null) {
            controller.startAuction(taxiOrder)
        } else {
            service.triggerBroadcastDown(BroadcastDownEvent.AuctionTimeOuted)
        }
    }
}
