/*
 * Holds one taxameter reading; timestamp, distance, price and counting are required.
 */
package com.norbetra.api.model.value

import java.math.BigDecimal
import java.time.Instant

/**
 * Optional fields default to null when omitted.
 */
data class TaxameterInfo(
    val position: Position? = null,
    val timestamp: Instant,
    val distance: Int,
    val price: BigDecimal,
    val currency: String? = null,
    val estimatedDiscountedPrice: Money? = null,
    val counting: TaxameterCounting
)
