/*
 * Selects an offer and waits for its ride to be created, running both concurrently and returning
 * once both finish.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun BroadcastService.selectOfferAndAwaitRide(
    offerId: String,
    controller: BroadcastService.NewAuctionController,
) = coroutineScope {
    // If either call fails, awaitAll throws and coroutineScope cancels the other.
    awaitAll(
        async { acceptOfferClient.selectOffer(offerId) },
        async {
            val rideCreatedReceiver = controller.RideCreatedReceiver(offerId)
            // The receiver is stored on the controller before waiting, replacing any earlier one.
            controller.rideCreatedReceiver = rideCreatedReceiver
            rideCreatedReceiver.waitUntilRideCreated()
        }

    )
}
