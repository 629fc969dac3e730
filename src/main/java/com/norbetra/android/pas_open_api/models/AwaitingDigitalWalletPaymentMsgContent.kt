/*
 * Holds a push message payload for an order with an eligibleUntil Instant and two Money amounts,
 * price and originalPrice, each property bound by Jackson to the JSON key of the same name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

import java.time.Instant

/**
 * The first five properties are non-nullable; only the three optional PushMsg properties may be
 * null and default to null.
 */
data class AwaitingDigitalWalletPaymentMsgContent(

    @field:JsonProperty(value = "pushId")
    override val pushId: String,

    @field:JsonProperty(value = "eligibleUntil")
    val eligibleUntil: Instant,

    @field:JsonProperty(value = "orderId")
    val orderId: String,

    @field:JsonProperty(value = "originalPrice")
    val originalPrice: Money,

    @field:JsonProperty(value = "price")
    val price: Money,

    @field:JsonProperty(value = "ackCategory")
    override val ackCategory: String? = null,

    @field:JsonProperty(value = "notification")
    override val notification: Notification? = null,

    @field:JsonProperty(value = "occurredAt")
    override val occurredAt: Instant? = null,

    ) : PushMsg
