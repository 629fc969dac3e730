/*
 * Formats prices from two different Money types. Each amount is turned into a double and passed,
 * with its currency, to the inherited BaseMoneyFormatter.formatPrice. Every overload defaults to
 * showing the currency symbol and to ROUNDED rounding.
 */
package com.nornera.app.norbetra.common.util

import com.nornera.api.taxi.value.Money
import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.base.utils.BaseMoneyFormatter
import com.norbetra.android.base.utils.CurrencyFormatProvider
import com.norbetra.android.base.utils.PriceRoundingModes
import javax.inject.Inject

@CommonScope
class MoneyFormatter @Inject constructor(
    currencyFormatProvider: CurrencyFormatProvider,
) : BaseMoneyFormatter(currencyFormatProvider) {
    fun formatPrice(money: Money, includeCurrencySymbol: Boolean = true, roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED): String {
        return formatPrice(money.amount.doubleValue(), money.ccy, includeCurrencySymbol, roundingMode)
    }

    /**
     * A one-argument call binds here rather than to the defaulted overload, because Kotlin prefers
     * candidates that need no default values. The result is the same either way.
     */
    fun formatPrice(money: Money): String {
        return formatPrice(money, true, PriceRoundingModes.ROUNDED)
    }

    fun formatPrice(money: Money, includeCurrencySymbol: Boolean): String {
        return formatPrice(money, includeCurrencySymbol, PriceRoundingModes.ROUNDED)
    }

    /**
     * This overload does the same conversion for the other Money type, reading its amount and ccy
     * in the same way.
     */
    fun formatPrice(money: com.norbetra.api.model.value.Money, includeCurrencySymbol: Boolean = true, roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED): String {
        return formatPrice(money.amount.doubleValue(), money.ccy, includeCurrencySymbol, roundingMode)
    }

    fun formatPrice(money: com.norbetra.api.model.value.Money): String {
        return formatPrice(money, true, PriceRoundingModes.ROUNDED)
    }

    fun formatPrice(money: com.norbetra.api.model.value.Money, includeCurrencySymbol: Boolean): String {
        return formatPrice(money, includeCurrencySymbol, PriceRoundingModes.ROUNDED)
    }
}
