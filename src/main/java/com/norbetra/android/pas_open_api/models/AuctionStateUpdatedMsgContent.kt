/*
 * Holds a push message payload carrying an Auction, with each property bound by Jackson to the
 * JSON key of the same name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

import java.time.Instant

/**
 * Only pushId and auction are non-nullable; the three other PushMsg properties are nullable and
 * default to null.
 */
data class AuctionStateUpdatedMsgContent(

    @field:JsonProperty(value = "pushId")
    override val pushId: String,

    @field:JsonProperty(value = "auction")
    val auction: Auction,

    @field:JsonProperty(value = "ackCategory")
    override val ackCategory: String? = null,

    @field:JsonProperty(value = "notification")
    override val notification: Notification? = null,

    @field:JsonProperty(value = "occurredAt")
    override val occurredAt: Instant? = null,

    ) : PushMsg
