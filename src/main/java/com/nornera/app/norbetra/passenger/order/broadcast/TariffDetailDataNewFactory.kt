/*
 * Turns a passenger tariff into display strings for the tariff detail view. The tariff type picks
 * which fields are filled. Standard, minimal-price and unpaid-distance tariffs get per-kilometre,
 * meet-and-greet and per-minute prices, plus the minimum price or the free distance. A flat tariff
 * fills only the fixed price, taken from the meet-and-greet amount. Each price goes through the
 * money formatter with the caller's rounding mode, which defaults to exact.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.core.formatter.MoneyFormatter
import com.nornera.app.norbetra.common.util.StringProvider
import com.nornera.app.norbetra.common.util.TariffDetailData
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.PasTariff
import com.norbetra.android.open_api.generated.models.TariffType
import javax.inject.Inject

class TariffDetailDataNewFactory @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val stringProvider: StringProvider
) {

    fun createData(tariff: PasTariff?, roundingMode: PriceRoundingModes = PriceRoundingModes.EXACT): TariffDetailData? {
        // Returns null when the tariff or its type is missing, so the branches below read tariff
        // directly.
        tariff?.type ?: return null
        val tariffDetailData = TariffDetailData()
        // Any type not listed returns null rather than a partly filled object.
        when (tariff.type) {
            TariffType.STANDARD -> {
                tariffDetailData.fare = formatPrice(tariff.priceKm, roundingMode)
                tariffDetailData.initial = formatPrice(tariff.priceMeetAndGreet, roundingMode)
                tariffDetailData.waiting = formatPrice(tariff.priceMinute, roundingMode)
            }

            TariffType.MINIMAL_PRICE -> {
                tariffDetailData.fare = formatPrice(tariff.priceKm, roundingMode)
                tariffDetailData.initial = formatPrice(tariff.priceMeetAndGreet, roundingMode)
                tariffDetailData.waiting = formatPrice(tariff.priceMinute, roundingMode)
                tariffDetailData.minimalPrice = formatPrice(tariff.minimalPrice, roundingMode)
            }

            TariffType.UNPAID_DISTANCE -> {
                tariffDetailData.fare = formatPrice(tariff.priceKm, roundingMode)
                tariffDetailData.initial = formatPrice(tariff.priceMeetAndGreet, roundingMode)
                tariffDetailData.waiting = formatPrice(tariff.priceMinute, roundingMode)
                // For an unpaidDistanceKm of 3 this renders 3, a non-breaking space, then the
                // localized short kilometre unit, so the number and unit never wrap apart.
                tariffDetailData.unpaidDistance = "${tariff.unpaidDistanceKm}\u00a0${stringProvider.getString(R.string.kilometer_short)}"
            }

            TariffType.FLAT -> {
                tariffDetailData.fixedPrice = formatPrice(tariff.priceMeetAndGreet, roundingMode)
            }

            else -> return null
        }
        return tariffDetailData
    }

    private fun formatPrice(price: Money?, roundingMode: PriceRoundingModes): String {
        // A missing price renders as "?" so one absent amount does not blank the whole tariff.
        return price?.let {
            moneyFormatter.formatPrice(
                it.amount,
                it.ccy,
                true,
                roundingMode = roundingMode
            )
        } ?: "?"
    }
}
