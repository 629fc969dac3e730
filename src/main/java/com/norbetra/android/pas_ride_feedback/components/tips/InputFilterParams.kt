/*
 * Holds three input limits: place counts and a maximum BigDecimal amount.
 */
package com.norbetra.android.pas_ride_feedback.components.tips

import java.math.BigDecimal

data class InputFilterParams(
    val maxPlaces: Int,
    val maxDecimalPlaces: Int,
    val maxAmount: BigDecimal,
)
