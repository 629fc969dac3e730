/*
 * Returns a suspend block that loads passenger state, then notifies rideCreatedReceiver if one is
 * set, and last calls triggerRideCreated.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

internal fun rideCreatedBlock(
    service: BroadcastService,
    controller: BroadcastService.NewAuctionController,
): suspend () -> Unit = {
    service.passengerStateClient.loadPassengerStateSuspend(false)
    controller.rideCreatedReceiver?.rideCreated()
    service.triggerRideCreated()
}
