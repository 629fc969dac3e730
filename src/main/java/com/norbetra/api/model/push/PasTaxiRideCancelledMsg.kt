/*
 * Push payload reporting a cancelled taxi ride, saying who cancelled it and whether the order can
 * be recreated interactively.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import java.time.Instant

/**
 * otherPersonName defaults to null but comes before required parameters, so leaving it out forces
 * named arguments for pushId and occurredAt.
 */
data class PasTaxiRideCancelledMsg(
    val rideId: String,
    val orderId: String,
    val cancelledBy: String,
    val interactiveOrderRecreatePossible: Boolean,
    val otherPersonName: String? = null,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null,
) : PasPushMsg()
