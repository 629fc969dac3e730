/*
 * Wraps a PasOffer with the shared push fields; as a data class, its equality and copy cover the
 * offer, pushId, occurredAt and notification.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.notification.PasNotification
import com.norbetra.api.model.notification.PasPushMsg
import com.norbetra.api.model.taxi.auction.PasOffer
import java.time.Instant

data class PasOfferMsg(
    val offer: PasOffer,
    override val pushId: String,
    override val occurredAt: Instant,
    override val notification: PasNotification? = null
) : PasPushMsg()
