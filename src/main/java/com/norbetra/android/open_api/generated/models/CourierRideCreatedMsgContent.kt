/*
 * Push message payload that adds three required strings (order id, ride id and share URL) to the
 * push id, and the optional acknowledgment category, notification and occurrence time that PushMsg
 * requires. The field-level JsonProperty names give Jackson the same keys that
 * kotlinx.serialization uses.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only the last three properties have defaults, so under kotlinx.serialization a payload missing
 * pushId, orderId, rideId or shareUrl fails to decode.
 */
@Serializable
public data class CourierRideCreatedMsgContent(
    @field:JsonProperty("pushId")
    public override val pushId: String,
    @field:JsonProperty("orderId")
    public val orderId: String,
    @field:JsonProperty("rideId")
    public val rideId: String,
    @field:JsonProperty("shareUrl")
    public val shareUrl: String,
    @field:JsonProperty("ackCategory")
    public override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    public override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    public override val occurredAt: Instant? = null,
) : PushMsg
