/*
 * Turns a Tariff into display strings for a tariff detail. The Factory reads the tariff type and
 * fills only the fields that this type uses. It formats each price through MoneyFormatter with the
 * given currency and rounding mode. Fields left unset stay null, so a consumer can tell which rows
 * apply.
 */
package com.nornera.app.norbetra.common.util

import com.norbetra.android.core.formatter.MoneyFormatter

import com.nornera.api.taxi.value.Tariff
import com.nornera.api.taxi.value.TariffType
import com.nornera.app.norbetra.common.R
import com.nornera.app.norbetra.common.injection.CommonScope
import com.nornera.app.norbetra.common.model.getTypeEnum
import com.nornera.app.norbetra.common.model.getUnpaidDistanceKm
import com.norbetra.android.core.formatter.PriceRoundingModes
import java.math.BigDecimal
import javax.inject.Inject

class TariffDetailData {

    var fare: String? = null

    var initial: String? = null

    var waiting: String? = null

    var minimalPrice: String? = null

    var fixedPrice: String? = null

    var unpaidDistance: String? = null

    @CommonScope
    class Factory @Inject constructor(
            private val moneyFormatter: MoneyFormatter,
            private val stringProvider: StringProvider
    ) {

        /**
         * Returns null when the tariff or the currency is missing, or when the type is none of the
         * four handled ones.
         */
        fun createData(
                tariff: Tariff?,
                currency: String?,
                roundingMode: PriceRoundingModes = PriceRoundingModes.EXACT
        ): TariffDetailData? {
            if (tariff == null || currency == null) {
                return null
            }
            val d = TariffDetailData()
            val tariffType = tariff.getTypeEnum()
            when (tariffType) {
                TariffType.STANDARD -> {
                    // STANDARD, MINIMAL_PRICE and UNPAID_DISTANCE share the three base prices;
                    // MINIMAL_PRICE adds the minimum price and UNPAID_DISTANCE adds the unpaid
                    // distance.
                    d.fare = formatPrice(tariff.priceKm, currency, roundingMode)
                    d.initial = formatPrice(tariff.priceMeetAndGreet, currency, roundingMode)
                    d.waiting = formatPrice(tariff.priceMinute, currency, roundingMode)
                }
                TariffType.MINIMAL_PRICE -> {
                    d.fare = formatPrice(tariff.priceKm, currency, roundingMode)
                    d.initial = formatPrice(tariff.priceMeetAndGreet, currency, roundingMode)
                    d.waiting = formatPrice(tariff.priceMinute, currency, roundingMode)
                    d.minimalPrice = formatPrice(tariff.minimalPrice, currency, roundingMode)
                }
                TariffType.UNPAID_DISTANCE -> {
                    d.fare = formatPrice(tariff.priceKm, currency, roundingMode)
                    d.initial = formatPrice(tariff.priceMeetAndGreet, currency, roundingMode)
                    d.waiting = formatPrice(tariff.priceMinute, currency, roundingMode)
                    // A no-break space keeps the kilometer count and the short unit string from
                    // resources together on one line.
                    d.unpaidDistance = "${tariff.getUnpaidDistanceKm()}\u00A0${stringProvider.getString(R.string.kilometer_short)}"
                }
                TariffType.FLAT -> {
                    // FLAT tariffs show only a fixed price, which is taken from priceMeetAndGreet.
                    d.fixedPrice = formatPrice(tariff.priceMeetAndGreet, currency, roundingMode)
                }
                else -> return null
            }
            return d
        }

        private fun formatPrice(price: BigDecimal?, currency: String, roundingModes: PriceRoundingModes): String {
            // A missing price renders as "?" instead of failing, so one absent value does not drop
            // the whole detail.
            return if (price == null) {
                "?"
            } else {
                moneyFormatter.formatPrice(price, currency, true, roundingMode = roundingModes)
            }
        }

    }

}
