/*
 * Holds a push message reporting an auction time-out for the order named by orderId, with the
 * shared PushMsg fields mapped for kotlinx.serialization and Jackson.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only pushId and orderId must be present; the other fields fall back to null.
 */
@Serializable
data class AuctionTimedOutMsgContent(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("orderId")
    val orderId: String,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
