/*
 * Describes how a ride is paid, as Jackson reads and writes it. Only payerType is required. Every
 * other field defaults to null, including the card, credits and discount amounts and the overall
 * price. The two nested enums fix the accepted string values for payer type and payment type.
 */
package com.norbetra.android.basepas.openapi.models

import com.norbetra.android.open_api.generated.models.Money

import com.fasterxml.jackson.annotation.JsonProperty

data class PasRidePayment(

    @field:JsonProperty("payerType")
    val payerType: PayerType,

    @field:JsonProperty("paymentType")
    val paymentType: PaymentType? = null,

    @field:JsonProperty("cardType")
    val cardType: String? = null,

    @field:JsonProperty("cardPaymentAmount")
    val cardPaymentAmount: Money? = null,

    @field:JsonProperty("creditsPaymentAmount")
    val creditsPaymentAmount: Money? = null,

    @field:JsonProperty("discountAmount")
    val discountAmount: Money? = null,

    @field:JsonProperty("price")
    val price: Money? = null,

    @field:JsonProperty("companyName")
    val companyName: String? = null,

    @field:JsonProperty("cardMaskedNumber")
    val cardMaskedNumber: String? = null
) {

    /**
     * Each constant's JsonProperty gives its JSON string, and value repeats that same text for
     * code that needs it as a plain string.
     */
    enum class PayerType(val value: kotlin.String) {

        @JsonProperty(value = "PERSONAL")
        PERSONAL("PERSONAL"),

        @JsonProperty(value = "BUSINESS")
        BUSINESS("BUSINESS"),

        @JsonProperty(value = "CORPORATE")
        CORPORATE("CORPORATE");
    }

    enum class PaymentType(val value: kotlin.String) {

        @JsonProperty(value = "CASH")
        CASH("CASH"),

        @JsonProperty(value = "CARD")
        CARD("CARD"),

        @JsonProperty(value = "INVOICE")
        INVOICE("INVOICE"),

        @JsonProperty(value = "CREDITS")
        CREDITS("CREDITS");
    }

}
