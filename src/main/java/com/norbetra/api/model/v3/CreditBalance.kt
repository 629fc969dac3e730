/*
 * Pairs a Money balance with a payer string, and validUntil defaults to null when it is omitted.
 */
package com.norbetra.api.model.v3

import com.norbetra.api.model.value.Money
import java.time.Instant

data class CreditBalance(
    val balance: Money,
    val payer: String,
    val validUntil: Instant? = null
)
