/*
 * Holds one taxi order as an immutable Jackson-mapped value. It combines the required order data
 * with optional extras such as flight, pickup time, payment details and a cancel survey.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Five properties have no default and must be passed on construction. The other eight default to
 * null when left out of the constructor call. Each JSON name is the same as its property name.
 */
data class PasTaxiOrder(

    @field:JsonProperty("orderId") val orderId: String,

    @field:JsonProperty("paymentMethod") val paymentMethod: RidePaymentMethod,

    @field:JsonProperty("richSpecialRequests") val richSpecialRequests: List<SpecialRequest>,

    @field:JsonProperty("stops") val stops: List<StopDefinition>,

    @field:JsonProperty("type") val type: OrderType,

    @field:JsonProperty("flight") val flight: Flight? = null,

    @field:JsonProperty("noteForDriver") val noteForDriver: String? = null,

    @field:JsonProperty("otherPerson") val otherPerson: OtherPersonOrderInfo? = null,

    @field:JsonProperty("paymentDetails") val paymentDetails: PasRidePaymentDetails? = null,

    @field:JsonProperty("projectCode") val projectCode: String? = null,

    @field:JsonProperty("requestedPickupAt") val requestedPickupAt: Instant? = null,

    @field:JsonProperty("survey") val survey: OrderCancelSurvey? = null,

    @field:JsonProperty("taxiSpecialRequests") val taxiSpecialRequests: String? = null

)
