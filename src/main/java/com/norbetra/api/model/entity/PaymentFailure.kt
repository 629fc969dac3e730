/*
 * Wraps one required reason string explaining why a payment failed.
 */
package com.norbetra.api.model.entity

data class PaymentFailure(
    val reason: String
)
