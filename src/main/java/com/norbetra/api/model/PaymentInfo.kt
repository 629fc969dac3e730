/*
 * Pairs a payment transaction id with its provider name; both are required.
 */
package com.norbetra.api.model

data class PaymentInfo(
    val transactionId: String,
    val provider: String,
)
