/*
 * Holds the payload of a push message reporting a newly created taxi ride, with each property
 * mapped to its JSON key by a Jackson annotation.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

/**
 * pushId, driverPhoneNumber, orderId, otherPersonOrder and rideId must always be given. The three
 * PushMsg overrides after them can be left out and then stay null.
 */
data class TaxiRideCreatedMsgContent(

    @field:JsonProperty("pushId") override val pushId: kotlin.String,

    @field:JsonProperty("driverPhoneNumber") val driverPhoneNumber: kotlin.String,

    @field:JsonProperty("orderId") val orderId: kotlin.String,

    @field:JsonProperty("otherPersonOrder") val otherPersonOrder: kotlin.Boolean,

    @field:JsonProperty("rideId") val rideId: kotlin.String,

    @field:JsonProperty("ackCategory") override val ackCategory: kotlin.String? = null,

    @field:JsonProperty("notification") override val notification: Notification? = null,

    @field:JsonProperty("occurredAt") override val occurredAt: java.time.Instant? = null
) : PushMsg
