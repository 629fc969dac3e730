package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All prices that were valid during the ride. Please note that some order might have multiple payment methods.
 *
 */

data class RidePriceInfo(

    @field:JsonProperty("fixedPrice")
     val fixedPrice: Boolean,

    @field:JsonProperty("originalPrice")
     val originalPrice: Money,

    @field:JsonProperty("payments")
     val payments: List<RidePayment>,

    @field:JsonProperty("totalPrice")
     val totalPrice: Money,

    @field:JsonProperty("afterRideTip")
     val afterRideTip: Money? = null,

    @field:JsonProperty("alert")
     val alert: RidePriceAlert? = null,

    @field:JsonProperty("description")
     val description: String? = null,

    @field:JsonProperty("discount")
     val discount: RideDiscount? = null,

    @field:JsonProperty("fee4Norbetra")
     val fee4Norbetra: Money? = null,

    @field:JsonProperty("originalEstimate")
     val originalEstimate: Money? = null,

    @field:JsonProperty("waitingTip")
     val waitingTip: Money? = null

)
