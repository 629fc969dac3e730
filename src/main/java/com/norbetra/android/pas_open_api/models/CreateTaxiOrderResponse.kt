/*
 * Jackson-mapped reply to creating a taxi order, holding the created order and a digital-wallet
 * payment flag.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateTaxiOrderResponse (
    @field:JsonProperty("initDigitalWalletPayment") val initDigitalWalletPayment: Boolean,
    @field:JsonProperty("order") val order: PasTaxiOrder
)
