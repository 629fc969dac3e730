/*
 * Lists three rounding modes for prices: exact, rounded and no decimal.
 */
package com.norbetra.android.base.utils

import androidx.compose.runtime.Stable

@Stable
enum class PriceRoundingModes {
    EXACT,
    ROUNDED,
    NO_DECIMAL
}
