/*
 * Jackson-mapped request body asking for a delivery overview between a pickup and a destination
 * position.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The depot reservation ID, payer type and payment type default to null, so a Kotlin caller must
 * give only the two positions.
 */
data class DeliveryOrderOverviewRequest (
    @field:JsonProperty("destination") val destination: Position,
    @field:JsonProperty("pickup") val pickup: Position,
    @field:JsonProperty("deliveryDepotReservationId") val deliveryDepotReservationId: String? = null,
    @field:JsonProperty("payerType") val payerType: PayerType? = null,
    @field:JsonProperty("paymentType") val paymentType: PaymentType? = null
)
