/*
 * Holds the payload of a push message naming a ride and its start position, mapped to JSON keys by
 * Jackson annotations.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

/**
 * Only pushId, rideId and startPosition lack defaults. ackCategory, notification and occurredAt
 * override PushMsg and default to null.
 */
data class TaxiStartRouteMsgContent(

    @field:JsonProperty("pushId") override val pushId: kotlin.String,

    @field:JsonProperty("rideId") val rideId: kotlin.String,

    @field:JsonProperty("startPosition") val startPosition: Coordinates,

    @field:JsonProperty("ackCategory") override val ackCategory: kotlin.String? = null,

    @field:JsonProperty("notification") override val notification: Notification? = null,

    @field:JsonProperty("occurredAt") override val occurredAt: java.time.Instant? = null
) : PushMsg
