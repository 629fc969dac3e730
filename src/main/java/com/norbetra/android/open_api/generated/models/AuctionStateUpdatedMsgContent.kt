/*
 * Holds a push message carrying an updated Auction plus the shared PushMsg fields, mapped for both
 * kotlinx.serialization and Jackson under identical JSON key names.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * pushId and auction are required; the other three fields default to null when absent.
 */
@Serializable
data class AuctionStateUpdatedMsgContent(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("auction")
    val auction: Auction,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
