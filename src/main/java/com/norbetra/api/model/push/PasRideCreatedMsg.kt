/*
 * Push payload for a created ride, with the same fields as PasPreOrderRideCreatedMsg but a
 * separate type.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

/**
 * Notification is optional and defaults to null.
 */
data class PasRideCreatedMsg(
    val orderId: String,
    val rideId: String,
    val driverPhoneNumber: String,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null,
) : PasPushMsg()
