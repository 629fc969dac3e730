/*
 * Groups two integer limits and a BigDecimal maximum into one immutable value with data-class
 * equality.
 */
package com.norbetra.android.core.components.tips

import java.math.BigDecimal

data class InputFilterParams(
    val maxPlaces: Int,
    val maxDecimalPlaces: Int,
    val maxAmount: BigDecimal,
)
