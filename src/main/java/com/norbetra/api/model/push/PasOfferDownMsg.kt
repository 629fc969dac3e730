/*
 * Holds an order id and an offer id alongside the shared push fields; notification is optional and
 * is null when omitted.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

data class PasOfferDownMsg(
    val orderId: String,
    val offerId: String,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
