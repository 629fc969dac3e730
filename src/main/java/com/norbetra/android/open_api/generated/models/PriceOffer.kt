/*
 * Describes one price offer by its kind, price and token string, plus a discounted price that
 * defaults to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class PriceOffer(
    @field:JsonProperty("kind") val kind: PriceOfferKind,

    @field:JsonProperty("price") val price: Money,

    @field:JsonProperty("token") val token: String,

    @field:JsonProperty("discountedPrice") val discountedPrice: Money? = null,
)
