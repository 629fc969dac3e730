/*
 * Push message subtype that adds a ride sharing URL; its notification defaults to null.
 */
package com.norbetra.api.model.notification

import java.time.Instant

data class PasDeliveryRecipientTrackingMsg(
    val rideSharingUrl: String,

    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null

) : PasPushMsg()
