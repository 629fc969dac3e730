/*
 * Reports a created courier ride as a PasPushMsg, tying the order to its ride, driver phone and
 * share URL; only notification is optional.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

data class CourierRideCreatedMsg(
    val orderId: String,
    val rideId: String,
    val driverPhoneNumber: String,
    val shareUrl: String,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
