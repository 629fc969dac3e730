/*
 * Jackson-mapped push message carrying an ordering hint for one order; pushId, ackCategory,
 * notification and occurredAt implement the PushMsg interface.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * Only pushId, hint and orderId are required; the other three default to null when absent.
 */
data class GiveOrderingHintContent(
    @field:JsonProperty("pushId")
    override val pushId: String,

    @field:JsonProperty("hint")
    val hint: OrderingHint,

    @field:JsonProperty("orderId")
    val orderId: String,

    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,

    @field:JsonProperty("notification")
    override val notification: Notification? = null,

    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
