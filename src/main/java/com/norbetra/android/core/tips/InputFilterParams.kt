/*
 * Bundles place limits and a maximum amount as one value-compared data class.
 */
package com.norbetra.android.core.tips

import java.math.BigDecimal

data class InputFilterParams(
    val maxPlaces: Int,
    val maxDecimalPlaces: Int,
    val maxAmount: BigDecimal,
)
