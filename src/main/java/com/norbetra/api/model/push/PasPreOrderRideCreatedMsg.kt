/*
 * Push payload announcing a ride created from a pre-order, built on PasPushMsg.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

/**
 * Notification defaults to null and may be omitted; generated equality compares every property,
 * pushId and occurredAt included.
 */
data class PasPreOrderRideCreatedMsg(
    val orderId: String,
    val rideId: String,
    val driverPhoneNumber: String,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null,
) : PasPushMsg()
