/*
 * Describes the price quoted for a changed taxi route: the token, current price and both flags are
 * required, while the discount, pre-discount price and promised tip default to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ChangeTaxiRoutePriceToken(
    @field:JsonProperty("initDigitalWalletPayment") val initDigitalWalletPayment: Boolean,
    @field:JsonProperty("price") val price: Money,
    @field:JsonProperty("priceChanged") val priceChanged: Boolean,
    @field:JsonProperty("token") val token: String,
    @field:JsonProperty("discount") val discount: RideDiscount? = null,
    @field:JsonProperty("priceBeforeDiscount") val priceBeforeDiscount: Money? = null,
    @field:JsonProperty("promisedTip") val promisedTip: PromisedTip? = null,
)
