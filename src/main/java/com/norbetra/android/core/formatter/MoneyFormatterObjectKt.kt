/*
 * Renders Money as display text, either through the deprecated path via MoneyFormatterObject or by
 * building the string here, and provides small Money builders for CZK and EUR.
 */
@file:JvmName("MoneyFormatterObjectKt")

package com.norbetra.android.core.formatter

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.open_api.generated.models.Money
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Formats [Money] by using [MoneyFormatterObject].
 */
@Deprecated("use newFormat")
fun Money.format(
    includeCurrencySymbol: Boolean = true,
    roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
): String = MoneyFormatterObject.formatPrice(this, includeCurrencySymbol, roundingMode)

fun Money.newFormat(
    includeCurrencySymbol: Boolean = true,
    useAbsolut: Boolean = false,
): String {
    // When useAbsolut is true, negative amounts print with no sign, as zero and positive amounts
    // always do.
    val isNegative = !useAbsolut && amount.signum() == -1
    val numberFormat = NumberFormat.getNumberInstance()
    val builder = StringBuilder()
    if (isNegative) {
        builder.append("\u2212 ")
    }
    // The sign is added separately, so the absolute value is formatted; in an English locale
    // -1234.5 becomes "− 1,234.5".
    builder.append(numberFormat.format(this.amount.abs()))
    if (includeCurrencySymbol) {
        builder.append(" ")
        val currencySymbol = MoneyFormatterObject.getCurrencySymbol(ccy)
        builder.append(currencySymbol)
    }
    return builder.toString()
}

@Composable
@Preview
private fun MoneyFormatterPreview() = AppTheme {
}

/**
 * Amounts come from decimal strings, so BigDecimal keeps their exact scale.
 */
internal fun czk(amount: String) = Money(amount = BigDecimal(amount), ccy = "CZK")
internal fun eur(amount: String) = Money(amount = BigDecimal(amount), ccy = "EUR")
