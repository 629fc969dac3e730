/*
 * Reports a cancelled courier ride for an order as a PasPushMsg; shareUrl and notification are
 * optional and default to null.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

data class CourierRideCancelledMsg(
    val orderId: String,
    val shareUrl: String? = null,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
