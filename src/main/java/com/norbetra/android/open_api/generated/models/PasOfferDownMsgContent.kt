/*
 * Push message that names an offer and its order by their string ids, next to the required pushId.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs pushId, offerId and orderId, because they have no defaults. The
 * nullable ackCategory, notification and occurredAt may be missing.
 */
@Serializable
data class PasOfferDownMsgContent(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("offerId")
    val offerId: String,
    @field:JsonProperty("orderId")
    val orderId: String,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null
) : PushMsg
