package com.norbetra.android.core.formatter

import com.norbetra.android.open_api.generated.models.Money

object MoneyFormatter : BaseMoneyFormatter(CurrencyFormatProvider()) {

    /**
     * The BigDecimal amount becomes a Double, so very large or very precise amounts can lose
     * digits.
     */
    fun formatPrice(
        money: Money,
        includeCurrencySymbol: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED
    ) = formatPrice(
        price = money.amount.toDouble(),
        ccy = money.ccy,
        includeCurrencySymbol = includeCurrencySymbol,
        roundingMode = roundingMode
    )
}
