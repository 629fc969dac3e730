/*
 * Formats prices from two different Money types, the com.nornera API model and the client model,
 * through one shared BaseMoneyFormatter routine.
 */
package com.norbetra.android.common.util

import com.nornera.api.taxi.value.Money
import com.norbetra.android.base.utils.BaseMoneyFormatter
import com.norbetra.android.base.utils.CurrencyFormatProvider
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.common.injection.CommonScope
import javax.inject.Inject
import com.norbetra.api.model.value.Money as ClientMoney

@CommonScope
class MoneyFormatter @Inject constructor(
    currencyFormatProvider: CurrencyFormatProvider
) : BaseMoneyFormatter(currencyFormatProvider) {

    /**
     * JvmOverloads lets Java callers omit the trailing arguments. These default to showing the
     * currency symbol with ROUNDED rounding.
     */
    @JvmOverloads
    fun formatPrice(money: Money, includeCurrencySymbol: Boolean = true, roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED): String {
        // The amount is converted to Double and passed with its ccy. The client overload below
        // does the same.
        return super.formatPrice(money.amount.toDouble(), money.ccy, includeCurrencySymbol, roundingMode = roundingMode)
    }

    @JvmOverloads
    fun formatPrice(money: ClientMoney, includeCurrencySymbol: Boolean = true, roundingMode: PriceRoundingModes = PriceRoundingModes.ROUNDED): String {
        return super.formatPrice(money.amount.toDouble(), money.ccy, includeCurrencySymbol, roundingMode = roundingMode)
    }
}
