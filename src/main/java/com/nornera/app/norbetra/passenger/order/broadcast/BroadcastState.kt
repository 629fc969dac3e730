/*
 * Models the order broadcast screen as either still sending, or an auction phase that carries an
 * optional deadline, search flags, received offers and optional cancel parameters.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import java.time.Instant

sealed class BroadcastState {

    object Sending : BroadcastState()

    data class Auction(
        val endAt: Instant?,
        val lookingForDrivers: Boolean,
        val lookingForLastDriver: Boolean,
        val tierFallback: Boolean,
        val offers: List<BroadcastViewModel.Item.Offer>,
        val cancelOrderParams: CancelOrderParams? = null
    ) : BroadcastState()
}
