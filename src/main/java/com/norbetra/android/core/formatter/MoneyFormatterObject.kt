/*
 * Lets the generated Money model use the shared price formatter by passing its amount, converted
 * to Double, and its currency code, keeping the same symbol and rounding defaults.
 */
package com.norbetra.android.core.formatter

import com.norbetra.android.open_api.generated.models.Money

@Suppress("MemberVisibilityCanBePrivate")
object MoneyFormatterObject : BaseMoneyFormatter(CurrencyFormatProvider()) {

    fun formatPrice(
        money: Money,
        includeCurrencySymbol: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): String {
        return this.formatPrice(money.amount.toDouble(), money.ccy, includeCurrencySymbol, roundingMode = roundingMode)
    }
}
