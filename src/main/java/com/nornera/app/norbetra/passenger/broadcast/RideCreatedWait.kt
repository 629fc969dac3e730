/*
 * Stores a new receiver on the service before awaiting it, replacing any earlier one.
 */
package com.nornera.app.norbetra.passenger.broadcast

internal suspend fun BroadcastServiceImpl.waitForRideCreated(offerId: String) {
    val receiver = RideCreatedReceiver(offerId)
    rideCreatedReceiver = receiver
    receiver.waitUntilRideCreated()
}
