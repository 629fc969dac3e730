/*
 * Push message payload giving the starting coordinates of a ride's route, with the same PushMsg
 * fields and Jackson and kotlinx.serialization mapping as the position-changed message.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * pushId, rideId and startPosition are required, and the other three default to null when absent.
 */
@Serializable
data class TaxiStartRouteMsgContent(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("rideId")
    val rideId: String,
    @field:JsonProperty("startPosition")
    val startPosition: Coordinates,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
