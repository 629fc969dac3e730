package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Discount on a ride: a required Money amount and, when given, a BigDecimal percentage.
 */
data class RideDiscount(
    @field:JsonProperty("amount") val amount: Money,
    @field:JsonProperty("percentage") val percentage: BigDecimal? = null,
)
