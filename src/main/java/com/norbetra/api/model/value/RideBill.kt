/*
 * Immutable ride bill of Money amounts, where only invoiceNumber and tipAfterPayment may be null.
 */
package com.norbetra.api.model.value

data class RideBill(
    val invoiceNumber: String? = null,
    val amount: Money,
    val taxameterAmount: Money,
    val ridePrice: Money,
    val taxameterPrice: Money,
    val totalAmount: Money,
    val tipAfterPayment: Money? = null
)
