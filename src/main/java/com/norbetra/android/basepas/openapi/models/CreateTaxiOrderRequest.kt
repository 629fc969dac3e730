/*
 * Jackson-mapped body for creating a taxi order. Pickup, destination, special requests and payer
 * id are required; pickup time, order type, payment type and project code default to null.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateTaxiOrderRequest(
    @field:JsonProperty("pickup") val pickup: com.norbetra.android.basepas.openapi.models.Position,
    @field:JsonProperty("destination") val destination: com.norbetra.android.basepas.openapi.models.Position,
    @field:JsonProperty("specialRequests") val specialRequests: List<String>,
    @field:JsonProperty("payerId") val payerId: String,
    @field:JsonProperty("requestedPickupAt") val requestedPickupAt: java.time.Instant? = null,
    @field:JsonProperty("type") val type: Type? = null,
    @field:JsonProperty("paymentType") val paymentType: String? = null,
    @field:JsonProperty("projectCode") val projectCode: String? = null
) {

    /**
     * Each constant binds to an identical wire string through JsonProperty, and value repeats that
     * string for code that needs it raw.
     */
    enum class Type (val value: kotlin.String) {
        @JsonProperty("PREORDER") PREORDER("PREORDER"),
        @JsonProperty("SHORT_PREORDER") SHORT_PREORDER("SHORT_PREORDER"),
        @JsonProperty("NORMAL") NORMAL("NORMAL")
    }
}
