/*
 * Carries a timed-out auction event for one order as a PasPushMsg, with its push id and time.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

data class AuctionTimedOutMsg(
    val orderId: String,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
