/*
 * Formats a BigDecimal rating as locale-aware text with a fixed number of fraction digits; the
 * composable overload takes its context from LocalContext and delegates to the context-based
 * overload.
 */
package com.norbetra.android.base.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.norbetra.android.core.utils.getLocale
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

private const val DEFAULT_RATING_FRACTION_DIGITS = 2

@Composable
fun formatRating(rating: BigDecimal, fractionDigits: Int = DEFAULT_RATING_FRACTION_DIGITS): String {
    val context = LocalContext.current
    return formatRating(context, rating, fractionDigits)
}

fun formatRating(
    context: Context?,
    rating: BigDecimal,
    fractionDigits: Int = DEFAULT_RATING_FRACTION_DIGITS,
): String {
    // Falls back to the device default locale when there is no context or it yields no locale.
    val locale = context?.getLocale() ?: Locale.getDefault()
    val numberFormat = DecimalFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = fractionDigits
        maximumFractionDigits = fractionDigits
        // With equal minimum and maximum digits and HALF_UP, a rating of 4.125 becomes "4.13" and
        // 4 becomes "4.00" in an English locale.
        roundingMode = RoundingMode.HALF_UP
    }
    return numberFormat.format(rating)
}
