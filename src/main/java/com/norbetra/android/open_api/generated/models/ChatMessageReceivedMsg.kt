/*
 * Models a push reporting a newly received chat message, pairing its message and ride ids with the
 * PushMsg fields common to push types.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Both Jackson and kotlinx.serialization map the same JSON names; ackCategory, notification and
 * occurredAt may be absent and then default to null.
 */
@Serializable
data class ChatMessageReceivedMsg(
    @JsonProperty("pushId")
    override val pushId: String,

    @JsonProperty("messageId")
    val messageId: String,

    @JsonProperty("rideId")
    val rideId: String,

    @JsonProperty("ackCategory")
    override val ackCategory: String? = null,

    @JsonProperty("notification")
    override val notification: Notification? = null,

    @JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
