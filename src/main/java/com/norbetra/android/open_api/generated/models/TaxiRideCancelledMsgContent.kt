package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.Notification
import com.norbetra.android.open_api.stable.PushMsg

import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * @param ackCategory Category of the subscription
 * @param cancelledBy Who cancelled the ride
 * @param rideId Ride ID
 */
@Serializable
public data class TaxiRideCancelledMsgContent(
    /* Acknowledgement Id (uniquely identify delivered action) */
    @JsonProperty("pushId")
    override val pushId: String,
    /* Who cancelled the ride */
    @JsonProperty("cancelledBy")
    val cancelledBy: TaxiRideCancelledBy,
    /* Modal with different title, description and icon */
    @JsonProperty("modal")
    val modal: NotificationModal,
    /* Order ID */
    @JsonProperty("orderId")
    val orderId: String,
    /* Ride ID */
    @JsonProperty("rideId")
    val rideId: String,
    /* Category of the subscription */
    @JsonProperty("ackCategory")
    override val ackCategory: String? = null,
    /* Local notification */
    @JsonProperty("notification")
    override val notification: Notification? = null,
    /* When the message was created on backend */
    @JsonProperty("occurredAt")
    override val occurredAt: Instant? = null,
    /* Action applied to the ride cancellation */
    @JsonProperty("actionType")
    val actionType: OrderUnitActionType? = null,
    @JsonProperty("orderPrefill")
    val orderPrefill: TaxiOrderPrefill? = null,
    @JsonProperty("orderType")
    val orderType: TaxiOrderType? = null,
    /* Name of the other person, in who's name is the order made */
    @JsonProperty("otherPersonName")
    val otherPersonName: String? = null,
) : PushMsg
