/*
 * Singleton function object whose invoke always returns the fixed text "order not found".
 */
package com.nornera.app.norbetra.passenger.order.broadcast

internal object LegacyAuctionInitAuctionMessage : () -> String {
    override fun invoke(): String = "order not found"
}
