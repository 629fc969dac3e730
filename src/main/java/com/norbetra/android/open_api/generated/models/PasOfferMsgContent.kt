/*
 * Push message that carries a whole TaxiOffer object instead of an id, next to the required
 * pushId.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Decoding needs pushId and offer. The PushMsg fields ackCategory, notification and occurredAt
 * fall back to null when they are missing.
 */
@Serializable
data class PasOfferMsgContent(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("offer")
    val offer: TaxiOffer,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null
) : PushMsg
