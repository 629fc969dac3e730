/*
 * Overview price variant with one required price and an optional discountedPrice that is null when
 * omitted.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public data class SameValueRangeOverviewPrice(
    @JsonProperty("price")
    public val price: Money,
    @JsonProperty("discountedPrice")
    public val discountedPrice: Money? = null,
) : OverviewPriceBase
