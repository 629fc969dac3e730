/*
 * Models a ride-tracking push message as a data class that implements PushMsg by overriding
 * pushId, ackCategory, notification and occurredAt, and adds ride-specific fields.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg
import java.time.Instant

data class PasTrackingMsg(
    @field:JsonProperty("pushId")
    override val pushId: String,
    @field:JsonProperty("orderUnitPublicId")
    val orderUnitPublicId: String,
    @field:JsonProperty("rideType")
    val rideType: RideType,
    @field:JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    @field:JsonProperty("notification")
    override val notification: Notification? = null,
    @field:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
    @field:JsonProperty("nativeTrackingOverlay")
    val nativeTrackingOverlay: Boolean? = null,
    @field:JsonProperty("rideSharingUrl")
    val rideSharingUrl: String? = null,
) : PushMsg
