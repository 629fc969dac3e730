/*
 * Groups the car, name and BigDecimal rating held in an offer's taxiInfo, mapped by Jackson; only
 * imageUrl is nullable.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class PasOfferTaxiInfo(
    @field:JsonProperty(value = "car")
    val car: PasCar,
    @field:JsonProperty(value = "name")
    val name: String,
    @field:JsonProperty(value = "rating")
    val rating: BigDecimal,
    @field:JsonProperty(value = "imageUrl")
    val imageUrl: String? = null
)
