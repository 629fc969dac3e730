/*
 * Push message content for a taxi at pickup, carrying the ride ID and driver phone number and
 * implementing PushMsg's four shared fields.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only pushId, driverPhoneNumber and rideId are required; the other three fields default to null.
 */
@Serializable
data class TaxiAtPickupMsgContent(
    @JsonProperty("pushId") override val pushId: String,
    @JsonProperty("driverPhoneNumber") val driverPhoneNumber: String,
    @JsonProperty("rideId") val rideId: String,
    @JsonProperty("ackCategory") override val ackCategory: String? = null,
    @JsonProperty("notification") override val notification: Notification? = null,
    @JsonProperty("occurredAt") override val occurredAt: Instant? = null,
) : PushMsg
