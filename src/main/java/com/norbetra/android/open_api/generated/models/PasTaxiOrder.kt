package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Passenger Taxi Order.
 */
@Serializable
data class PasTaxiOrder (
    @JsonProperty("estimatedRideDuration")
    val estimatedRideDuration: Duration,
    @JsonProperty("orderId")
    val orderId: String,
    @JsonProperty("paymentMethod")
    val paymentMethod: RidePaymentMethod,
    @JsonProperty("requests")
    val requests: List<RideRequest>,
    @JsonProperty("stops")
    val stops: List<StopDefinition>,
    @JsonProperty("type")
    val type: TaxiOrderType,
    @JsonProperty("flight")
    val flight: Flight? = null,
    @JsonProperty("noteForDriver")
    val noteForDriver: String? = null,
    @JsonProperty("otherPerson")
    val otherPerson: OtherPersonOrderInfo? = null,
    @JsonProperty("paymentDetails")
    val paymentDetails: PasRidePaymentDetails? = null,
    @JsonProperty("projectCode")
    val projectCode: String? = null,
    @JsonProperty("promisedTip")
    val promisedTip: PromisedTip? = null,
    @JsonProperty("promoCodeMethod")
    val promoCodeMethod: RidePaymentMethod? = null,
    @JsonProperty("requestedPickupAt")
    val requestedPickupAt: Instant? = null,
    @JsonProperty("survey")
    val survey: OrderCancelSurvey? = null,
    @JsonProperty("tierName")
    val tierName: String? = null
)
