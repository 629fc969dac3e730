/*
 * Pairs an order id with a payment method id; both are required strings with no defaults.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class CompleteDigitalWalletPaymentTaxiFallback(
    @JsonProperty("orderId")
    val orderId: String,

    @JsonProperty("paymentMethodId")
    val paymentMethodId: String,
)
