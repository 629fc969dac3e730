/*
 * Rounding choices passed to MoneyFormatter.formatPrice, which defaults to ROUNDED.
 */
package com.norbetra.android.core.formatter

enum class PriceRoundingModes {
    EXACT,
    ROUNDED,
    NO_DECIMAL,
}
