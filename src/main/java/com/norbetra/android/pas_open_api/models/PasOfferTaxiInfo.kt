/*
 * Holds the details of one taxi offer, with Jackson reading and writing each field under the JSON
 * key of the same name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Only imageUrl is nullable and defaults to null; rating is a BigDecimal, so decimal values are
 * kept exactly.
 */
data class PasOfferTaxiInfo(
    @field:JsonProperty("car")
    val car: PasCar,
    @field:JsonProperty("cardTerminal")
    val cardTerminal: Boolean,
    @field:JsonProperty("favorite")
    val favorite: Boolean,
    @field:JsonProperty("name")
    val name: String,
    @field:JsonProperty("rating")
    val rating: BigDecimal,
    @field:JsonProperty("imageUrl")
    val imageUrl: String? = null
)
