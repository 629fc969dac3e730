/*
 * Holds one price offer; Jackson maps the JSON keys through annotations on the backing fields, and
 * discountedPrice defaults to null.
 */
package com.norbetra.android.pas_open_api.models

import com.norbetra.android.open_api.generated.models.Money
import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryOrderPriceOffer(
    @field:JsonProperty("price") val price: Money,

    @field:JsonProperty("token") val token: String,

    @field:JsonProperty("discountedPrice") val discountedPrice: Money? = null
)
