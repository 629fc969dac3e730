/*
 * Describes one ride as a flat set of properties, each tied by its field annotation to a JSON key
 * of the same name for Jackson. The first ten properties have no default and must always be
 * supplied when the class is built in code. Every property after them is nullable and defaults to
 * null, so a ride can be created with only those ten. Points in time are java.time Instant values,
 * while the allowed pre-order bounds are Duration spans. Stops, contacts, payment, driver and
 * depot details sit in their own nested model types.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration
import java.time.Instant

/**
 * Being a data class, equality, hashing, toString and copy cover every constructor property. For
 * example, copy(rating = 5) returns a ride that keeps all other values.
 */
data class PasRide(
    @field:JsonProperty("cancellable") val cancellable: Boolean,
    @field:JsonProperty("detailType") val detailType: RideDetailType,
    @field:JsonProperty("participationKinds") val participationKinds: List<ParticipationKind>,
    @field:JsonProperty("pickupTimeEditable") val pickupTimeEditable: Boolean,
    @field:JsonProperty("rateable") val rateable: Boolean,
    @field:JsonProperty("rideId") val rideId: String,
    @field:JsonProperty("status") val status: RideStatus,
    @field:JsonProperty("statusGroup") val statusGroup: RideStatusGroup,
    @field:JsonProperty("stops") val stops: List<RideStop>,
    @field:JsonProperty("userId") val userId: String,
    @field:JsonProperty("arrivalWindow") val arrivalWindow: TimeInterval? = null,
    @field:JsonProperty("at") val at: Instant? = null,
    @field:JsonProperty("depot") val depot: DeliveryDepot? = null,
    @field:JsonProperty("driverInfo") val driverInfo: PasRideDriverInfo? = null,
    @field:JsonProperty("earliestAllowedPreOrder") val earliestAllowedPreOrder: Duration? = null,
    @field:JsonProperty("finishedAt") val finishedAt: Instant? = null,
    @field:JsonProperty("firstStopArrivalAt") val firstStopArrivalAt: Instant? = null,
    @field:JsonProperty("flight") val flight: Flight? = null,
    @field:JsonProperty("latestAllowedPreOrder") val latestAllowedPreOrder: Duration? = null,
    @field:JsonProperty("noteForDriver") val noteForDriver: String? = null,
    @field:JsonProperty("orderId") val orderId: String? = null,
    @field:JsonProperty("orderedAt") val orderedAt: Instant? = null,
    @field:JsonProperty("orderer") val orderer: PasRideContact? = null,
    @field:JsonProperty("otherPersonOrderInfo") val otherPersonOrderInfo: OtherPersonOrderInfo? = null,
    @field:JsonProperty("paymentDetails") val paymentDetails: PasRidePaymentDetails? = null,
    @field:JsonProperty("preOrderDisclaimer") val preOrderDisclaimer: String? = null,
    @field:JsonProperty("rating") val rating: Int? = null,
    @field:JsonProperty("recipient") val recipient: PasRideContact? = null,
    @field:JsonProperty("recipientRidePhase") val recipientRidePhase: RecipientRidePhase? = null,
    @field:JsonProperty("requestedPickupAt") val requestedPickupAt: Instant? = null,
    @field:JsonProperty("sender") val sender: PasRideContact? = null,
    @field:JsonProperty("shareUrl") val shareUrl: String? = null,
    @field:JsonProperty("specialRequests") val specialRequests: List<SpecialRequest>? = null,
    @field:JsonProperty("startedAt") val startedAt: Instant? = null,
    @field:JsonProperty("taxiSpecialRequests") val taxiSpecialRequests: String? = null,
    @field:JsonProperty("tierId") val tierId: String? = null,
    @field:JsonProperty("verificationCode") val verificationCode: String? = null
)
