/*
 * Carries only an order id beyond the shared push fields; callers may omit notification, which
 * then stays null.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

data class PasPaymentAuthorizationFailureMsg(
    val orderId: String,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
