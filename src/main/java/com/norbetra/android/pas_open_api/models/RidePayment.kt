/*
 * Pairs a ride payment method with a Money price that is null when absent.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RidePayment(
    @field:JsonProperty("paymentMethod") val paymentMethod: RidePaymentMethod,
    @field:JsonProperty("price") val price: Money? = null,
)
