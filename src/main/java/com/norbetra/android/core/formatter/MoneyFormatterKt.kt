/*
 * Formats the generated API Money type for display and previews the result in Compose. newFormat
 * builds the text itself from a default-locale NumberFormat, a separate minus sign and a currency
 * symbol from MoneyFormatter. The deprecated format instead delegates to
 * MoneyFormatter.formatPrice with its rounding modes.
 */
package com.norbetra.android.core.formatter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.open_api.generated.models.Money

import java.math.BigDecimal
import java.text.NumberFormat

@Deprecated("use newFormat")
fun Money.format(
    includeCurrencySymbol: Boolean = true,
    roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
): String = MoneyFormatter.formatPrice(this, includeCurrencySymbol, roundingMode)

fun Money.newFormat(
    includeCurrencySymbol: Boolean = true,
    useAbsolut: Boolean = false,
    useGrouping: Boolean = true,
): String {
    // Uses the device's default locale, so decimal and grouping separators follow it, and a number
    // instance keeps at most three fraction digits by default.
    val numberFormat = NumberFormat.getNumberInstance()
    numberFormat.isGroupingUsed = useGrouping

    return buildString {
        // The sign is a Unicode minus and a space, and the digits come from the absolute value, so
        // -50 gives a minus, a space and 50 with no doubled sign. Setting useAbsolut drops the
        // sign.
        if (!useAbsolut && amount.signum() == -1) {
            append("\u2212 ")
        }

        append(numberFormat.format(amount.abs()))

        if (includeCurrencySymbol) {
            append(" ")
            append(MoneyFormatter.getCurrencySymbol(ccy))
        }
    }
}

@Preview
@Composable
private fun MoneyFormatterPreview() {
    fun czk(amount: String) = Money(BigDecimal(amount), "CZK")
    fun eur(amount: String) = Money(BigDecimal(amount), "EUR")

    AppTheme {
        val moneyList = listOf(
            czk("-50"),
            czk("20.3"),
            eur("10.14")
        )

        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.End
        ) {
            for (money in moneyList) {
                Text(text = money.newFormat())
            }
        }
    }
}
