/*
 * Describes the taxi attached to an offer, held under the offer's taxiInfo key.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * rating is a BigDecimal, which keeps decimal digits exact; imageUrl is the only optional field.
 */
data class PasOfferTaxiInfo(
  @field:JsonProperty("car") val car: PasCar,
  @field:JsonProperty("cardTerminal") val cardTerminal: Boolean,
  @field:JsonProperty("favorite") val favorite: Boolean,
  @field:JsonProperty("name") val name: String,
  @field:JsonProperty("rating") val rating: BigDecimal,
  @field:JsonProperty("imageUrl") val imageUrl: String? = null,
)
