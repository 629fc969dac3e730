/*
 * OverviewPriceBase variant holding a required price range and an optional discounted range that
 * defaults to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class PriceRangeOverviewPrice(
    @field:JsonProperty("priceRange") val priceRange: PriceRange,

    @field:JsonProperty("discountedPriceRange") val discountedPriceRange: PriceRange? = null,
) : OverviewPriceBase
