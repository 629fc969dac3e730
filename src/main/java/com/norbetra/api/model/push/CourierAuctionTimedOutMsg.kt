/*
 * Has the same fields as AuctionTimedOutMsg, but is a separate PasPushMsg subtype for a courier
 * auction timing out on an order.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

data class CourierAuctionTimedOutMsg(
    val orderId: String,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
