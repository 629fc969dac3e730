package com.norbetra.android.pas_open_api.models

import com.norbetra.android.open_api.generated.models.PaymentType
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PayerType
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Payment information for the ride.
 *
 * @param cardMaskedNumber Masked number of the card used for payment
 * @param cardType Type of payment card
 */
data class PasRidePayment (

    @field:JsonProperty("payerType") val payerType: PayerType,

    /* Masked number of the card used for payment */
    @field:JsonProperty("cardMaskedNumber") val cardMaskedNumber: kotlin.String? = null,

    @field:JsonProperty("cardPaymentAmount") val cardPaymentAmount: Money? = null,

    /* Type of payment card */
    @field:JsonProperty("cardType") val cardType: kotlin.String? = null,

    @field:JsonProperty("companyName") val companyName: kotlin.String? = null,

    @field:JsonProperty("creditsPaymentAmount") val creditsPaymentAmount: Money? = null,

    @field:JsonProperty("discountAmount") val discountAmount: Money? = null,

    @field:JsonProperty("paymentType") val paymentType: PaymentType? = null,

    @field:JsonProperty("price") val price: Money? = null

)
