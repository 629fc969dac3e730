/*
 * Registers a new RideCreatedReceiver for the offer on the service, then suspends in it until the
 * ride is reported as created.
 */
package com.norbetra.android.pas.broadcast.data

internal class WaitUntilRideCreatedAction(private val offerId: String, private val broadcastService: BroadcastService) {
    suspend operator fun invoke() {
        val rideCreatedReceiver = RideCreatedReceiver(offerId)
        broadcastService.rideCreatedReceiver = rideCreatedReceiver
        rideCreatedReceiver.waitUntilRideCreated()
    }
}
