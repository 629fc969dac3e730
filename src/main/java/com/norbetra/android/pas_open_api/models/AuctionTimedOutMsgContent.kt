/*
 * Holds a push message payload that identifies an order only by orderId, with each property bound
 * by Jackson to the JSON key of the same name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

import java.time.Instant

/**
 * pushId and orderId must be non-null; ackCategory, notification and occurredAt may be null.
 */
data class AuctionTimedOutMsgContent(

    @field:JsonProperty(value = "pushId")
    override val pushId: String,

    @field:JsonProperty(value = "orderId")
    val orderId: String,

    @field:JsonProperty(value = "ackCategory")
    override val ackCategory: String? = null,

    @field:JsonProperty(value = "notification")
    override val notification: Notification? = null,

    @field:JsonProperty(value = "occurredAt")
    override val occurredAt: Instant? = null,

    ) : PushMsg
