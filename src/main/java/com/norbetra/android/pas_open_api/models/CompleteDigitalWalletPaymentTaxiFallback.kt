/*
 * Payload naming an order, its PaymentType instrument and whether a card terminal is used, for the
 * digital wallet payment taxi fallback.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CompleteDigitalWalletPaymentTaxiFallback(

    @field:JsonProperty("orderId")
    val orderId: String,

    @field:JsonProperty("paymentInstrument")
    val paymentInstrument: PaymentType,

    @field:JsonProperty("useCardTerminal")
    val useCardTerminal: Boolean,
)
