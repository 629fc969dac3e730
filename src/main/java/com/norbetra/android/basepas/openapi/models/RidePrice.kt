package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Ride price, considering customer discounts
 *
 * @param priceBeforeDiscount Price which would be paid without the discount, if a discount applies.
 */

data class RidePrice(

    @field:JsonProperty("price") val price: Money,

    @field:JsonProperty("priceBeforeDiscount") val priceBeforeDiscount: Money? = null

)
