/*
 * Holds a ride's price; the price before discount is optional and defaults to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RidePrice(

    @field:JsonProperty("price")
     val price: Money,

    @field:JsonProperty("priceBeforeDiscount")
     val priceBeforeDiscount: Money? = null

)
