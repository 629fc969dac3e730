/*
 * Describes a taxi order request as JSON, binding each property to a field name with Jackson
 * annotations; unlike the delivery request, its order UUID and price token are optional.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Instant

/**
 * Only the payer and the special-request list must be given, and that list may be empty; every
 * other value defaults to null.
 */
data class CreateTaxiOrderRequest(
    @field:JsonProperty("payerId") val payerId: String,
    @field:JsonProperty("specialRequests") val specialRequests: List<String>,
    @field:JsonProperty("flightNumber") val flightNumber: String? = null,
    @field:JsonProperty("noteForDriver") val noteForDriver: String? = null,
    @field:JsonProperty("orderUuid") val orderUuid: String? = null,
    @field:JsonProperty("otherPersonOrder") val otherPersonOrder: AnonymousPassenger? = null,
    @field:JsonProperty("paymentType") val paymentType: PaymentType? = null,
    @field:JsonProperty("priceToken") val priceToken: String? = null,
    @field:JsonProperty("projectCode") val projectCode: String? = null,
    @field:JsonProperty("requestedPickupAt") val requestedPickupAt: Instant? = null,
    @field:JsonProperty("stops") val stops: List<StopDefinition>? = null,
    @field:JsonProperty("tierId") val tierId: String? = null,
    @field:JsonProperty("type") val type: OrderType? = null,
)
