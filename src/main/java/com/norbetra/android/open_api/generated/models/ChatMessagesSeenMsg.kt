/*
 * Models a push saying that chat messages on a ride were seen, listing their ids alongside the
 * shared PushMsg fields.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * seenMessageIds is required but may be an empty list; the three PushMsg extras default to null
 * when absent.
 */
@Serializable
data class ChatMessagesSeenMsg(
    @JsonProperty("pushId")
    override val pushId: String,

    @JsonProperty("rideId")
    val rideId: String,

    @JsonProperty("seenMessageIds")
    val seenMessageIds: List<String>,

    @JsonProperty("ackCategory")
    override val ackCategory: String? = null,

    @JsonProperty("notification")
    override val notification: Notification? = null,

    @JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
