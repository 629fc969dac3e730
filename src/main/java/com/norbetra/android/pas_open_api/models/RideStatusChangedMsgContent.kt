/*
 * Models a push message payload announcing a ride status change, with each property bound to its
 * JSON key by Jackson.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

/**
 * Overrides the PushMsg members; only pushId among them is required, and the other three default
 * to null.
 */
data class RideStatusChangedMsgContent (

    @JsonProperty("pushId")
    override val pushId: String,
    @JsonProperty("orderForOtherPerson")
    val orderForOtherPerson: Boolean,
    @JsonProperty("rideId")
    val rideId: String,
    @JsonProperty("status")
    val status: RideStatus,
    @JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @JsonProperty("notification")
    override val notification: Notification? = null,
    @JsonProperty("occurredAt")
    override val occurredAt: Instant? = null

) : PushMsg
