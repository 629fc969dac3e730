/*
 * Holds a push message's content for a pre-order that failed. It fills in the PushMsg members and
 * adds the order id, an optional modal, an order prefill and another person's name. Only pushId
 * and orderId lack a null default.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg
import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class PasPreOrderFailureMsgContent(
    @field:JsonProperty("pushId") override val pushId: String,
    @field:JsonProperty("orderId") val orderId: String,
    @field:JsonProperty("ackCategory") override val ackCategory: String? = null,
    @field:JsonProperty("notification") override val notification: Notification? = null,
    @field:JsonProperty("occurredAt") override val occurredAt: Instant? = null,
    @field:JsonProperty("modal") val modal: NotificationModal? = null,
    @field:JsonProperty("orderPrefill")
    val orderPrefill: TaxiOrderPrefill? = null,
    @field:JsonProperty("otherPersonName") val otherPersonName: String? = null,
) : PushMsg
