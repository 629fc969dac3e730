package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlin.time.Duration
import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * A ride initiated by Passenger but maybe related to another user
 *
 * @param cancellable Whether the ride can be cancelled
 * @param chatEnabled Whether options that involve sending a message are enabled
 * @param detailType Type of detail this item has to supply
 * @param orderAgainEnabled Whether ordering the ride again is possible
 * @param participationKinds Different types of participation to the service (e.g. Driving, Riding,...)
 * @param rateable Whether the ride can be rated
 * @param recreated Ride was copied from another ride and still in process of creation. Returned data is incomplete.
 * @param rideId ID of ride
 * @param serviceName Name of the service used for the ride
 * @param serviceType Type of service used for the ride
 * @param status Status of the ride
 * @param statusGroup Group of status of the ride
 * @param stops Stops of the ride
 * @param subType Subtype of ride order
 * @param type Type of ride order
 * @param updateable Whether the ride can be updated
 * @param userId ID of orderer of the ride
 * @param arrivalWindow Arrival time window for preOrder
 * @param at Ride was ordered / scheduled by orderer into the future
 * @param cancelFeeInfo Pre-order ride cancellation fee information
 * @param driverInfo Driver and car details
 * @param earliestAllowedPreOrder Earliest time for advanced order that can be chosen
 * @param estimatedRideDuration Estimated ride duration
 * @param finishedAt Ride was finished at this time
 * @param firstStopArrivalAt Time when the driver arrived or is expected to arrive to the first stop of the ride
 * @param flight Flight info for advanced order
 * @param latestAllowedPreOrder Latest time for advanced order that can be chosen
 * @param orderId ID of the related order
 * @param orderedAt Ride was ordered at this time
 * @param orderer Person who ordered the ride
 * @param otherPersonOrderInfo Only present if the actual user ordered the ride for someone else
 * @param paymentDetails Payment details for the ride
 * @param preOrderDisclaimerBanner Disclaimer banner for pre-orders
 * @param rating Rating of this ride. May or may not exist yet.
 * @param recipient Recipient of the ride
 * @param recipientRidePhase Ride phase of the recipient
 * @param requestedPickupAt Time chosen by orderer for pickup
 * @param sender Sender of the ride
 * @param shareUrl Url address that can be shared
 * @param startedAt Ride was started at this time
 * @param taxiRequests Actual taxi requests comprised of ride stops
 * @param tierIcon Icon representing the current tier
 * @param tierId ID of the tier
 * @param verificationCode Verification code
 */
@Serializable
data class PasRide(

    @field:JsonProperty(value = "cancellable")
    val cancellable: Boolean,

    @field:JsonProperty(value = "chatEnabled")
    val chatEnabled: Boolean,

    @field:JsonProperty(value = "detailType")
    val detailType: RideDetailType,

    @field:JsonProperty(value = "orderAgainEnabled")
    val orderAgainEnabled: Boolean,

    @field:JsonProperty(value = "participationKinds")
    val participationKinds: List<ParticipationKind>,

    @field:JsonProperty(value = "rateable")
    val rateable: Boolean,

    @field:JsonProperty(value = "recreated")
    val recreated: Boolean,

    @field:JsonProperty(value = "rideId")
    val rideId: String,

    @field:JsonProperty(value = "serviceName")
    val serviceName: String,

    @field:JsonProperty(value = "serviceType")
    val serviceType: OverviewServiceType,

    @field:JsonProperty(value = "status")
    val status: RideStatus,

    @field:JsonProperty(value = "statusGroup")
    val statusGroup: RideStatusGroup,

    @field:JsonProperty(value = "stops")
    val stops: List<RideStop>,

    @field:JsonProperty(value = "subType")
    val subType: OrderSubType,

    @field:JsonProperty(value = "type")
    val type: RideType,

    @field:JsonProperty(value = "updateable")
    val updateable: Boolean,

    @field:JsonProperty(value = "userId")
    val userId: String,

    @field:JsonProperty(value = "arrivalWindow")
    val arrivalWindow: TimeInterval? = null,

    @field:JsonProperty(value = "at")
    val at: Instant? = null,

    @field:JsonProperty(value = "cancelFeeInfo")
    val cancelFeeInfo: PreOrderCancelFeeInfo? = null,

    @field:JsonProperty(value = "driverInfo")
    val driverInfo: PasRideDriverInfo? = null,

    @field:JsonProperty(value = "earliestAllowedPreOrder")
    val earliestAllowedPreOrder: Duration? = null,

    @field:JsonProperty(value = "estimatedRideDuration")
    val estimatedRideDuration: Duration? = null,

    @field:JsonProperty(value = "finishedAt")
    val finishedAt: Instant? = null,

    @field:JsonProperty(value = "firstStopArrivalAt")
    val firstStopArrivalAt: Instant? = null,

    @field:JsonProperty(value = "flight")
    val flight: Flight? = null,

    @field:JsonProperty(value = "latestAllowedPreOrder")
    val latestAllowedPreOrder: Duration? = null,

    @field:JsonProperty(value = "orderId")
    val orderId: String? = null,

    @field:JsonProperty(value = "orderedAt")
    val orderedAt: Instant? = null,

    @field:JsonProperty(value = "orderer")
    val orderer: PasRideContact? = null,

    @field:JsonProperty(value = "otherPersonOrderInfo")
    val otherPersonOrderInfo: OtherPersonOrderInfo? = null,

    @field:JsonProperty(value = "paymentDetails")
    val paymentDetails: PasRidePaymentDetails? = null,

    @field:JsonProperty(value = "preOrderDisclaimerBanner")
    val preOrderDisclaimerBanner: CtaCapableBanner? = null,

    @field:JsonProperty(value = "rating")
    val rating: Int? = null,

    @field:JsonProperty(value = "recipient")
    val recipient: PasRideContact? = null,

    @field:JsonProperty(value = "recipientRidePhase")
    val recipientRidePhase: RecipientRidePhase? = null,

    @field:JsonProperty(value = "requestedPickupAt")
    val requestedPickupAt: Instant? = null,

    @field:JsonProperty(value = "sender")
    val sender: PasRideContact? = null,

    @field:JsonProperty(value = "shareUrl")
    val shareUrl: String? = null,

    @field:JsonProperty(value = "startedAt")
    val startedAt: Instant? = null,

    @field:JsonProperty(value = "taxiRequests")
    val taxiRequests: List<RideRequest>? = null,

    @field:JsonProperty(value = "tierIcon")
    val tierIcon: ThemedIcon? = null,

    @field:JsonProperty(value = "tierId")
    val tierId: String? = null,

    @field:JsonProperty(value = "verificationCode")
    val verificationCode: String? = null

)
