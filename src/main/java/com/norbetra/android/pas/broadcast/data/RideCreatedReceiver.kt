/*
 * Suspends a caller until rideCreated arrives, or throws DriverNotFoundException when offerDown
 * names this offer.
 */
package com.norbetra.android.pas.broadcast.data

import kotlinx.coroutines.channels.Channel

internal class RideCreatedReceiver(val offerId: String) {
    
    /**
     * Rendezvous channel, so trySend delivers only while a caller is suspended in receive.
     */
    private val channel = Channel<Unit?>()
    
    suspend fun waitUntilRideCreated() {
        val event = channel.receive()
        if (event == null) throw DriverNotFoundException()
    }
    
    fun rideCreated() = channel.trySend(Unit)
    
    // A null event wakes the waiter with "driver not found".
    fun offerDown(offerId: String) {
        if (this.offerId != offerId) return
        channel.trySend(null)
    }
}
