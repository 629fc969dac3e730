/*
 * Lets a coroutine wait until the awaited offer becomes a ride or goes down, with the outcome sent
 * through a rendezvous channel.
 */
package com.nornera.app.norbetra.passenger.broadcast

import com.norbetra.android.core.broadcast.DriverNotFoundException
import kotlinx.coroutines.channels.Channel

internal class RideCreatedReceiver(
    val offerId: String
) {
    /**
     * trySend on this unbuffered channel succeeds only while waitUntilRideCreated is suspended in
     * receive.
     */
    private val channel = Channel<Unit?>()

    @Throws(DriverNotFoundException::class)
    suspend fun waitUntilRideCreated() {
        // null == offer no longer active
        if (channel.receive() == null) throw DriverNotFoundException()
    }

    fun rideCreated() = channel.trySend(Unit)

    fun offerDown(offerId: String) {
        // only the awaited offer is relevant
        if (this.offerId != offerId) return

        channel.trySend(null)
    }
}
