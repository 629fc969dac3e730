/*
 * Provides Money extensions that turn an amount into display text, plus a preview that renders
 * sample outputs. format hands its arguments to MoneyFormatter.formatPrice, while newFormat builds
 * the string itself from the default locale's number format and the symbol from
 * MoneyFormatter.getCurrencySymbol.
 */
package com.norbetra.android.core.utils

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.open_api.generated.models.Money
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Formats a given [Money] object into an [String].
 */
@Deprecated("use newFormat")
fun Money.format(
    includeCurrencySymbol: Boolean = true,
    roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
): String = MoneyFormatter.formatPrice(this, includeCurrencySymbol, roundingMode)

/**
 * Formats a given [Money] object into an [String] using a non-deprecated format.
 */
fun Money.newFormat(
    includeCurrencySymbol: Boolean = true,
    useAbsolut: Boolean = false,
): String {
    // useAbsolut drops the sign, and zero or positive amounts never get a prefix.
    val signed = !useAbsolut && amount < BigDecimal.ZERO
    // Uses the default locale, so grouping and decimal separators depend on the device.
    val format = NumberFormat.getNumberInstance()
    return buildString {
        if (signed) {
            // Negatives get a Unicode minus sign and a space before the unsigned digits, so -1
            // becomes the minus sign, a space, then 1.
            append("\u2212 ")
        }
        append(format.format(amount.abs()))
        if (includeCurrencySymbol) {
            append(" ").append(MoneyFormatter.getCurrencySymbol(ccy))
        }
    }
}

/* Internal */

@Preview
@Composable
private fun MoneyFormatterPreview() {
    PasTheme {
        Column {
            val money = czk("1234567.890")

            Text(text = "currency default rounded: ${money.format(true)}")
            Text(text = "currency default unrounded: ${money.format(true, PriceRoundingModes.FULL)}")
            Text(text = "currency 2 decimals: ${money.format(true, PriceRoundingModes.ROUNDED)}")

            Text(text = "non-currency default: ${money.newFormat(false)}")
            Text(text = "non-currency unrounded: ${money.newFormat(false)}")

            Text(text = "default: ${money.format(false)}")
            Text(text = "rounded: ${money.format(false, PriceRoundingModes.ROUNDED)}")
            Text(text = "default: ${money.format(false, PriceRoundingModes.ROUNDED)}")
            Text(text = "unrounded: ${money.format(false, PriceRoundingModes.FULL)}")
            Text(text = "negative: ${eur("-1").format(true)}")
        }
    }
}

/**
 * Builds amounts from strings so that BigDecimal keeps the exact decimal digits, such as the scale
 * of 3 in 1234567.890.
 */
private fun czk(amount: String) = Money(BigDecimal(amount), "CZK")

private fun eur(amount: String) = Money(BigDecimal(amount), "EUR")
