package com.norbetra.android.core.utils

import com.norbetra.android.base.utils.BaseMoneyFormatter
import com.norbetra.android.base.utils.CurrencyFormatProvider
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.open_api.generated.models.Money

/**
 * An [Money] object formatting helper. Uses app currency format provider.
 */
object MoneyFormatter : BaseMoneyFormatter(CurrencyFormatProvider()) {

    /**
     * Formats a given [money] into an [String], that can be used for displaying purposes.
     *
     * @param [money] the [Money] value to be formatted.
     * @param [includeCurrencySymbol] indicates whether the currency symbol should be included in the output.
     *  Default value is `true`.
     * @param [roundingMode] specifies how rounding should be done
     *
     * @return formatted amount.
     */
    fun formatPrice(
        money: Money,
        includeCurrencySymbol: Boolean = true,
        roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED,
    ): String = formatPrice(
        amount = money.amount.toDouble(),
        ccy = money.ccy,
        withCurrency = includeCurrencySymbol,
        roundingMode = roundingMode,
    )
}
