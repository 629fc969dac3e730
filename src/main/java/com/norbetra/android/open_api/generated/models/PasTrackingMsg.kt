/*
 * Models a ride-tracking push message for one order unit, implementing PushMsg by overriding
 * pushId, ackCategory, notification and occurredAt. Only pushId, orderUnitPublicId and rideType
 * are required; every other field defaults to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Both kotlinx.serialization and Jackson annotations are present, so either library can map this
 * class; Jackson takes its property names from the annotated getters.
 */
@Serializable
data class PasTrackingMsg (
    @get:JsonProperty("pushId")
    override val pushId: String,

    @get:JsonProperty("orderUnitPublicId")
    val orderUnitPublicId: String,

    @get:JsonProperty("rideType")
    val rideType: RideType,

    @get:JsonProperty("ackCategory")
    override val ackCategory: String? = null,

    @get:JsonProperty("notification")
    override val notification: Notification? = null,

    @get:JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,

    @get:JsonProperty("actionType")
    val actionType: OrderUnitActionType? = null,

    @get:JsonProperty("modal")
    val modal: NotificationModal? = null,

    @get:JsonProperty("nativeTrackingOverlay")
    val nativeTrackingOverlay: Boolean? = null,

    @get:JsonProperty("rideSharingUrl")
    val rideSharingUrl: String? = null
) : PushMsg
