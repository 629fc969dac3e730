/*
 * Builds display strings for a PasTariff's detail screen, filling only the TariffDetailData fields
 * that fit the tariff's type. Every money value goes through formatPrice, which uses
 * MoneyFormatter with the caller's rounding mode and shows "?" for a missing price. A null tariff,
 * a null type, or a type not handled in the when yields null instead of partly filled data.
 */
package com.nornera.app.norbetra.common.util

import com.norbetra.android.core.formatter.MoneyFormatter

import com.nornera.app.norbetra.common.R
import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.api.model.value.Money
import com.norbetra.api.model.value.PasTariff
import com.norbetra.api.model.value.TariffType
import javax.inject.Inject

@CommonScope
class TariffDetailDataNewFactory @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val stringProvider: StringProvider
) {

    /**
     * Fields not set by the matched branch keep their TariffDetailData defaults; for example, a
     * FLAT tariff sets only fixedPrice, taken from priceMeetAndGreet rather than any dedicated
     * flat-price field.
     */
    fun createData(tariff: PasTariff?, roundingMode: PriceRoundingModes = PriceRoundingModes.EXACT): TariffDetailData? {
        tariff ?: return null
        // The type is checked here so that the when below never sees a null type.
        tariff.type ?: return null

        val tariffData = TariffDetailData()
        var result = true
        when (tariff.type) {
            TariffType.STANDARD -> {
                tariffData.fare = formatPrice(tariff.priceKm, roundingMode)
                tariffData.initial = formatPrice(tariff.priceMeetAndGreet, roundingMode)
                tariffData.waiting = formatPrice(tariff.priceMinute, roundingMode)
            }
            TariffType.MINIMAL_PRICE -> {
                tariffData.fare = formatPrice(tariff.priceKm, roundingMode)
                tariffData.initial = formatPrice(tariff.priceMeetAndGreet, roundingMode)
                tariffData.waiting = formatPrice(tariff.priceMinute, roundingMode)
                tariffData.minimalPrice = formatPrice(tariff.minimalPrice, roundingMode)
            }
            TariffType.UNPAID_DISTANCE -> {
                tariffData.fare = formatPrice(tariff.priceKm, roundingMode)
                tariffData.initial = formatPrice(tariff.priceMeetAndGreet, roundingMode)
                tariffData.waiting = formatPrice(tariff.priceMinute, roundingMode)
                tariffData.unpaidDistance = "${tariff.unpaidDistanceKm}\u00A0${stringProvider.getString(R.string.kilometer_short)}"
            }
            TariffType.FLAT -> tariffData.fixedPrice = formatPrice(tariff.priceMeetAndGreet, roundingMode)
            else -> result = false
        }
        // result becomes false only in the else branch, so any type not listed above produces
        // null.
        return if (result) tariffData else null
    }

    /**
     * A null Money becomes the literal "?", so one missing price does not drop the whole tariff.
     */
    private fun formatPrice(price: Money?, roundingMode: PriceRoundingModes): String = price?.let {
        moneyFormatter.formatPrice(price.amount, price.ccy, true, roundingMode = roundingMode)
    } ?: "?"
}
