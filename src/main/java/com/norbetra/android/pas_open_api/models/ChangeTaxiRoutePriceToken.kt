/*
 * Jackson-mapped result of a taxi route change: the new price, whether it changed, a token string,
 * wallet and taximeter flags, and an optional discount.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The nullable discount and taximeterPrice carry null defaults, so Kotlin callers may omit them.
 */
data class ChangeTaxiRoutePriceToken(

    @field:JsonProperty("initDigitalWalletPayment")
    val initDigitalWalletPayment: Boolean,

    @field:JsonProperty("price")
    val price: Money,

    @field:JsonProperty("priceChanged")
    val priceChanged: Boolean,

    @field:JsonProperty("token")
    val token: String,

    @field:JsonProperty("discount")
    val discount: RideDiscount? = null,

    @field:JsonProperty("taximeterPrice")
    val taximeterPrice: Boolean? = null
)
