package com.nornera.app.norbetra.passenger.order.broadcast

import kotlinx.coroutines.delay

// Polls the user auction until the order is gone or no longer tracked by the controller.
internal suspend fun BroadcastService.runAuctionUpdates(controller: BroadcastService.NewAuctionController) {
    var response = userAuctionClient.getUserAuction()

    while (true) {
        // Polling stops when the response has no taxi order or the controller no longer tracks
        // that order.
        val orderId = response.taxiOrder?.orderId ?: return
        if (controller.getAuctionState(orderId) == null) return
        offersService.updatePasOffers(orderId, response.offers)
        response.auction?.let {
            controller.updateAuction(it)
        }
        // The first pass uses the response fetched before the loop. Later passes refetch only
        // after the period.
        delay(controller.updateAuctionPeriod)
        response = userAuctionClient.getUserAuction()
    }
}
