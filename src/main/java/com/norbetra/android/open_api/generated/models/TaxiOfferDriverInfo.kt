/*
 * Holds the driver and car details nested in a TaxiOffer, with the same JSON keys for Jackson and
 * kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TaxiOfferDriverInfo(
    @JsonProperty("car")
    val car: CarOffer,
    @JsonProperty("cardTerminal")
    val cardTerminal: kotlin.Boolean,
    @JsonProperty("favorite")
    val favorite: kotlin.Boolean,
    @JsonProperty("name")
    val name: kotlin.String,
    @JsonProperty("rating")
    val rating: @Contextual BigDecimal,
    @JsonProperty("imageUrl")
    val imageUrl: kotlin.String? = null,

)
