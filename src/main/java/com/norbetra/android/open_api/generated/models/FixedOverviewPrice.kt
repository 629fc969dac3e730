/*
 * Holds one fixed price and implements OverviewPriceBase. The price and token are required, and
 * discountedPrice stays null unless it is given.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class FixedOverviewPrice(@field:JsonProperty(value = "price") val price: Money, @field:JsonProperty(value = "token")
        val token: String, @field:JsonProperty(value = "discountedPrice") val discountedPrice: Money? = null) : OverviewPriceBase
