package com.norbetra.api.model.push

import com.norbetra.api.model.auction.Auction
import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

/**
 * Notify Client about an auction state change.
 * @see PasPushMsg
 */
data class AuctionStateUpdatedMsg(
    val auction: Auction,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
