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

    /**
     * The older taxi API's Money (moved from the older common.util copy). Digits beyond Double
     * precision are lost in the doubleValue conversion.
     */
    @JvmOverloads
    fun formatPrice(
        money: com.nornera.api.taxi.value.Money,
        includeCurrencySymbol: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED
    ): String = formatPrice(money.amount.toDouble(), money.ccy, includeCurrencySymbol, roundingMode = roundingMode)
}
