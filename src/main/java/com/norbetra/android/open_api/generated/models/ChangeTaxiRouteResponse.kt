/*
 * Holds the outcome of a route change, with an error and a price token that both default to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ChangeTaxiRouteResponse(
    @field:JsonProperty("error") val error: ChangeTaxiRouteError? = null,
    @field:JsonProperty("priceToken") val priceToken: ChangeTaxiRoutePriceToken? = null,
)
