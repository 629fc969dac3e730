/*
 * Turns one API offer into the data for one row of the offer list: driver name, photo and rating,
 * car text, class badge, arrival minutes, a price box and an optional tariff breakdown. createData
 * builds the tariff figures once through the tariff detail factory, using rounded prices, and
 * passes them into tariffDetailData. Every other helper reads only the offer. Fixed-price offers
 * show plain prices and the fixed tariff text. Other offers mark prices with the plus_minus
 * template and list details by tariff type.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.common.util.TariffDetailData
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.view.CarLabelData
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.android.core.formatter.formatRating
import com.norbetra.android.open_api.generated.models.EstimateType
import com.norbetra.android.open_api.generated.models.PasCar
import com.norbetra.android.open_api.generated.models.PasOffer
import com.norbetra.android.open_api.generated.models.TariffType
import java.time.Duration
import javax.inject.Inject
import kotlin.math.ceil

@SingleIn(PassengerGraphScope::class)
class PasOfferListItemDataFactory @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val tariffDetailDataFactory: TariffDetailDataNewFactory,
    private val carLabelDataFactory: CarLabelData.Factory,
) {

    fun createData(offer: PasOffer) = with(offer) {

        // Built for every offer, but tariffDetailData ignores it when the price is fixed or the
        // offer has no tariff.
        val detailData = tariffDetailDataFactory.createData(
            offer.tariff,
            roundingMode = PriceRoundingModes.ROUNDED
        )

        OfferListItemData(
            driverName = taxiInfo.name,
            driverPhotoUrl = taxiInfo.imageUrl,
            driverRating = driverRating(offer),
            carInfo = carInfo(taxiInfo.car),
            carClassBadge = carClassBadge(offer),
            rideArrivalTime = rideArrivalTime(offer),
            ridePriceBox = ridePriceBox(offer),
            tariffDetailData = tariffDetailData(offer, detailData)
        )
    }

    private fun carClassBadge(offer: PasOffer) = carLabelDataFactory
        .create(offer.taxiInfo.car.carClass, offer.ecoFriendly)

    private fun driverRating(offer: PasOffer) = offer.taxiInfo.run {
        formatRating(null, rating, 2)
    }

    private fun carInfo(car: PasCar) = with(car) {
        // A year of 2019 gives the prefix "2019 " before brand and model; a null year adds
        // nothing, so the text starts at the brand.
        val year = yearOfManufacture?.let { "$it " } ?: ""
        "$year$brand $model"
    }

    private fun rideArrivalTime(offer: PasOffer): StringHolder =
        StringTemplate("%s %s", listOf(getFormattedMinutes(offer.arrivalEstimate), StringResource(R.string.min)))

    private fun ridePriceBox(offer: PasOffer): OfferListItemData.PriceBox {
        val label = if (offer.isPriceFixed()) {
            StringResource(R.string.offer_fixed_price)
        } else {
            StringResource(R.string.offer_price_estimate)
        }

        // The standard and discounted prices are formatted alike, rounded, with the same flag
        // passed as true.
        val standardPrice = offer.estimatedPrice.let {
            moneyFormatter.formatPrice(it.amount, it.ccy, true, roundingMode = PriceRoundingModes.ROUNDED)
        }

        val discountedPrice = offer.estimatedDiscountedPrice?.let {
            moneyFormatter.formatPrice(it.amount, it.ccy, true, roundingMode = PriceRoundingModes.ROUNDED)
        }

        // With no discount, only the standard price gets the plus_minus mark, and only when not
        // fixed. With a discount, the standard price stays plain and the mark moves to the
        // discounted price.
        return if (discountedPrice == null) {
            OfferListItemData.PriceBox(
                label = label,
                estimatedPrice =
                if (offer.isPriceFixed()) {
                    SimpleString(standardPrice)
                } else {
                    StringTemplate(R.string.plus_minus, listOf(standardPrice))
                },
                estimatedDiscountedPrice = null
            )
        } else {
            OfferListItemData.PriceBox(
                label = label,
                estimatedPrice = SimpleString(standardPrice),
                estimatedDiscountedPrice =
                if (offer.isPriceFixed()) {
                    SimpleString(discountedPrice)
                } else {
                    StringTemplate(R.string.plus_minus, listOf(discountedPrice))
                }
            )
        }
    }

    private fun tariffDetailData(offer: PasOffer, tariffDetailData: TariffDetailData?): OfferListItemData.TariffDetail? {

        // The fixed-price check comes before the tariff and detail checks, so a fixed offer always
        // gets the fixed title and description.
        if (offer.isPriceFixed()) {
            return OfferListItemData.TariffDetail(
                title = StringResource(R.string.tariff_detail_fixed_title),
                tariffDetail = listOf(StringResource(R.string.tariff_detail_fixed_description))
            )
        }

        // A non-fixed offer without a tariff shows no detail box.
        val tariff = offer.tariff ?: return null

        return tariffDetailData?.run {
            val fareString = fare?.let { StringTemplate(R.string.offer_detail_fare, listOf(it)) }
            val waitingString = waiting?.let { StringTemplate(R.string.offer_detail_waiting, listOf(it)) }
            val initialString = initial?.let { StringTemplate(R.string.offer_detail_initial, listOf(it)) }
            var details: List<StringHolder?>? = null

            when (tariff.type) {
                TariffType.STANDARD -> {
                    details = listOf(fareString, waitingString, initialString)
                }
                TariffType.MINIMAL_PRICE -> {
                    val minimalPriceString =
                        minimalPrice?.let { StringTemplate(R.string.offer_detail_minimal_price, listOf(it)) }
                    details = listOf(fareString, waitingString, initialString, minimalPriceString)
                }
                TariffType.UNPAID_DISTANCE -> {
                    // This tariff type needs unpaidDistance. Without it the whole detail is
                    // dropped instead of showing fare and waiting alone. The template receives the
                    // distance and initial as text.
                    unpaidDistance?.run {
                        val unpaidString = StringTemplate(R.string.offer_detail_flat_fee_under, listOf(this, initial.toString()))
                        details = listOf(fareString, waitingString, unpaidString)
                    } ?: run {
                        return null
                    }
                }
                // A flat tariff reuses the fixed-price title and description.
                TariffType.FLAT -> {
                    return OfferListItemData.TariffDetail(
                        title = StringResource(R.string.tariff_detail_fixed_title),
                        tariffDetail = listOf(StringResource(R.string.tariff_detail_fixed_description))
                    )
                }
                else -> {
                    // Any other tariff type yields no detail box.
                    return null
                }
            }

            // Null entries, meaning values the detail data lacked, are filtered out. A standard
            // tariff with only a fare therefore lists one line.
            OfferListItemData.TariffDetail(
                title = StringResource(R.string.tariff_detail_default_title),
                tariffDetail = details?.filterNotNull() ?: emptyList()
            )

        } ?: run {
            // Missing detail data also yields no box.
            return null
        }
    }

    /**
     * Only FIXED counts as fixed; every other estimate type is treated as an estimate.
     */
    private fun PasOffer.isPriceFixed() = estimateType == EstimateType.FIXED

    private fun getFormattedMinutes(duration: Duration) = duration.run {
        // Dividing by a Double keeps the fraction for ceil. Under 60 s gives 0, shown as "<1"; 61
        // s rounds up to 2; 120 s stays 2.
        val minutes = if (seconds < 60) 0 else ceil(seconds / 60.toDouble()).toInt()
        when {
            minutes < 1 -> "<1"
            else -> minutes.toString()
        }
    }
}
