/*
 * A push message tied to one ride, carrying its rideId, a primaryRide flag and an optional
 * shareUrl on top of the PushMsg fields.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg

import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * The four override properties fulfil PushMsg; of these only pushId is required, while
 * ackCategory, notification and occurredAt default to null.
 */
@Serializable
data class TaxiWaitingTipPromptMsg(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("primaryRide")
    val primaryRide: Boolean,
    @field:JsonProperty("rideId")
    val rideId: String,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
    @field:JsonProperty("shareUrl")
    val shareUrl: String? = null,
) : PushMsg
