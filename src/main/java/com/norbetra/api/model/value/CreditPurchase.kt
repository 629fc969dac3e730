/*
 * Value wrapping a single Money amount for a credit purchase.
 */
package com.norbetra.api.model.value

data class CreditPurchase(
    val amount: Money,
)
