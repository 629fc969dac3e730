/*
 * Describes a delivery order request as JSON, with Jackson annotations naming each backing field.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The first five values must be given; the four typed as nullable default to null when left out.
 */
data class CreateDeliveryOrderRequest(
    @field:JsonProperty("destination") val destination: DeliveryOrderStop,
    @field:JsonProperty("orderUuid") val orderUuid: String,
    @field:JsonProperty("payerId") val payerId: String,
    @field:JsonProperty("pickup") val pickup: DeliveryOrderStop,
    @field:JsonProperty("priceToken") val priceToken: String,
    @field:JsonProperty("paymentType") val paymentType: PaymentType? = null,
    @field:JsonProperty("projectCode") val projectCode: String? = null,
    @field:JsonProperty("serviceType") val serviceType: DeliveryServiceType? = null,
    @field:JsonProperty("tierId") val tierId: String? = null,
)
