/*
 * Holds optional card, credits and discount amounts for a payment, each null by default.
 */
package com.norbetra.api.model.entity

import com.norbetra.api.model.value.Money

data class PaymentDetails(
    val cardPaymentAmount: Money? = null,
    val creditsPaymentAmount: Money? = null,
    val discountAmount: Money? = null,
)
