/*
 * Carries the payload of a push message reporting that a taxi ride was cancelled. Jackson
 * annotations on the backing fields bind each property to its JSON key.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.Notification
import com.norbetra.android.infra.open_api.models.PushMsg

/**
 * The first six properties are non-nullable and have no default, so every constructor call must
 * supply them; the last five default to null. pushId, ackCategory, notification and occurredAt
 * override PushMsg members, so this content can be handled through that interface.
 */
data class TaxiRideCancelledMsgContent(

    @field:JsonProperty("pushId") override val pushId: kotlin.String,

    @field:JsonProperty("cancelledBy") val cancelledBy: TaxiRideCancelledBy,

    @field:JsonProperty("interactiveOrderRecreatePossible") val interactiveOrderRecreatePossible: kotlin.Boolean,

    @field:JsonProperty("modal") val modal: NotificationModal,

    @field:JsonProperty("orderId") val orderId: kotlin.String,

    @field:JsonProperty("rideId") val rideId: kotlin.String,

    @field:JsonProperty("ackCategory") override val ackCategory: kotlin.String? = null,

    @field:JsonProperty("notification") override val notification: Notification? = null,

    @field:JsonProperty("occurredAt") override val occurredAt: java.time.Instant? = null,

    @field:JsonProperty("orderType") val orderType: TaxiOrderType? = null,

    @field:JsonProperty("otherPersonName") val otherPersonName: kotlin.String? = null
) : PushMsg
