/*
 * Pairs an order id with an OrderingHint plus the shared push fields; notification can be left
 * out, in which case it is null.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import com.norbetra.api.model.value.OrderingHint
import java.time.Instant

data class PasOrderingHintMsg(
    val orderId: String,
    val hint: OrderingHint,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
