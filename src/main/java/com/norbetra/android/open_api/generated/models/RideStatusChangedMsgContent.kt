/*
 * Push message reporting the new status of one ride, decodable by Jackson or kotlinx.serialization
 * and usable wherever a PushMsg is expected. pushId, orderForOtherPerson, rideId and status must
 * be supplied, while the PushMsg fields ackCategory, notification and occurredAt fall back to null
 * when omitted.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg

import kotlin.time.Instant

import kotlinx.serialization.Serializable

@Serializable
public data class RideStatusChangedMsgContent(
    @JsonProperty("pushId")
    override val pushId: String,
    @JsonProperty("orderForOtherPerson")
    public val orderForOtherPerson: Boolean,
    @JsonProperty("rideId")
    public val rideId: String,
    @JsonProperty("status")
    public val status: RideStatus,
    @JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @JsonProperty("notification")
    override val notification: Notification? = null,
    @JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
