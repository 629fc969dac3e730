/*
 * Holds a push message about an order awaiting digital wallet payment, carrying a deadline, the
 * order id and two Money amounts, plus the PushMsg fields mapped for kotlinx.serialization and
 * Jackson.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * eligibleUntil, orderId, originalPrice and price are all required, unlike the PushMsg fields that
 * default to null.
 */
@Serializable
data class AwaitingDigitalWalletPaymentMsgContent(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("eligibleUntil")
    val eligibleUntil: Instant,
    @field:JsonProperty("orderId")
    val orderId: String,
    @field:JsonProperty("originalPrice")
    val originalPrice: Money,
    @field:JsonProperty("price")
    val price: Money,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
