package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg

import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * @param driverPhoneNumber Driver phone number
 * @param orderId Order ID
 * @param otherPersonOrder Flag indicating whether side who created the order is not in the car
 * @param preOrder Flag indicating whether created order is pre-order
 * @param rideId Ride ID
 * @param shareUrl Sharing url
 * @param ackCategory Category of the subscription
 */
@Serializable
public data class TaxiRideCreatedMsgContent(
    /* Acknowledgement Id (uniquely identify delivered action) */
    @JsonProperty("pushId")
    override val pushId: String,
    /* Driver phone number */
    @JsonProperty("driverPhoneNumber")
    val driverPhoneNumber: String,
    /* Order ID */
    @JsonProperty("orderId")
    val orderId: String,
    /* Flag indicating whether side who created the order is not in the car */
    @JsonProperty("otherPersonOrder")
    val otherPersonOrder: Boolean,
    /* Flag indicating whether created order is pre-order */
    @JsonProperty("preOrder")
    val preOrder: Boolean,
    /* Ride ID */
    @JsonProperty("rideId")
    val rideId: String,
    /* Sharing url */
    @JsonProperty("shareUrl")
    val shareUrl: String,
    /* Category of the subscription */
    @JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    /* Local notification */
    @JsonProperty("notification")
    override val notification: Notification? = null,
    /* When the message was created on backend */
    @JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
) : PushMsg
