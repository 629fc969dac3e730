/*
 * Push message payload reporting a taxi's new trace point for a ride and user profile. It is
 * mapped for both Jackson and kotlinx.serialization under JSON keys that match the property names.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only the PushMsg fields ackCategory, notification and occurredAt may be omitted, and they
 * default to null.
 */
@Serializable
data class TaxiRideTaxiPositionChangedMsgContent(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("position")
    val position: TracePoint,
    @field:JsonProperty("rideId")
    val rideId: String,
    @field:JsonProperty("userProfileId")
    val userProfileId: String,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
