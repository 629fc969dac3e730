/*
 * Formats ratings to a fixed number of fraction digits in the context's locale, or in the default
 * locale when the context is null. The composables take the context from LocalContext.
 */
package com.norbetra.android.core.formatter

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
fun formatRating(
    rating: BigDecimal,
    fractionDigits: Int = DEFAULT_RATING_FRACTION_DIGITS
): String {
    val context = LocalContext.current
    return formatRating(context, rating, fractionDigits)
}

@Composable
@JvmName("formatRatingOf")
fun BigDecimal.formatRating(fractionDigits: Int = DEFAULT_RATING_FRACTION_DIGITS): String =
    formatRating(this, fractionDigits)

fun formatRating(
    context: Context?,
    rating: BigDecimal,
    fractionDigits: Int = DEFAULT_RATING_FRACTION_DIGITS
): String {
    val locale = context?.let { context.getLocale() } ?: Locale.getDefault()

    // Equal bounds fix the digit count: with 2, a rating of 4.5 prints as 4.50 and 4.235 rounds
    // half up to 4.24.
    val numberFormat = DecimalFormat.getNumberInstance(locale).apply {
        minimumFractionDigits = fractionDigits
        maximumFractionDigits = fractionDigits
        roundingMode = RoundingMode.HALF_UP
    }

    return numberFormat.format(rating)
}
