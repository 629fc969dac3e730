/*
 * Route-change response holding a nullable error and a nullable price token, both defaulting to
 * null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangeTaxiRouteResponse(

    @field:JsonProperty("error")
    val error: ChangeTaxiRouteError? = null,

    @field:JsonProperty("priceToken")
    val priceToken: ChangeTaxiRoutePriceToken? = null,

)
