/*
 * Carries a push message giving an ordering hint for one order, as a PushMsg that Jackson and
 * kotlinx.serialization can both map.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg

import kotlinx.serialization.Serializable

/**
 * pushId, ackCategory, notification and occurredAt implement PushMsg members, while hint and
 * orderId belong to this message; only ackCategory, notification and occurredAt may be null.
 */
@Serializable
data class GiveOrderingHintContent (

    @JsonProperty("pushId")
    override val pushId: kotlin.String,

    @JsonProperty("hint")
    val hint: OrderingHint,

    @JsonProperty("orderId")
    val orderId: kotlin.String,

    @JsonProperty("ackCategory")
    override val ackCategory: kotlin.String? = null,

    @JsonProperty("notification")
    override val notification: Notification? = null,

    @JsonProperty("occurredAt")
    override val occurredAt: kotlin.time.Instant? = null,

) : PushMsg
