/*
 * Turns a taxi Offer into display-ready values for one row of an offer list: driver name, photo
 * link, rating, car text and class badge, arrival time, a price box and an optional tariff
 * breakdown. The Factory builds tariff detail data once per offer with rounded prices and hands
 * that same object to both the price box and the breakdown, so both show the same formatted
 * amounts. The price box prefers the offer's own estimated price and falls back to the tariff type
 * only when there is none. Fixed-price status is decided in one helper and drives the price
 * labels, the price formatting and the breakdown.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.api.taxi.value.EstimateType
import com.nornera.api.taxi.value.Offer
import com.nornera.api.taxi.value.Tariff
import com.nornera.api.taxi.value.TariffType
import com.nornera.app.norbetra.common.model.AndCar
import com.nornera.app.norbetra.common.model.getTypeEnum
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.common.util.StringUtil
import com.nornera.app.norbetra.common.util.TariffDetailData
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.server.toCarClass
import com.nornera.app.norbetra.passenger.view.CarLabelData
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.android.core.formatter.formatRating

import java.math.BigDecimal

import javax.inject.Inject

import kotlin.math.ceil

/**
 * Most text fields are StringHolder values, which are resolved into text later; the driver fields
 * and car info are already plain strings.
 */
data class OfferListItemData(
    val driverName: String,
    val driverPhotoUrl: String?,
    val driverRating: String?,
    val carInfo: String?,
    val carClassBadge: CarLabelData?,
    val rideArrivalTime: StringHolder,
    val ridePriceBox: PriceBox,
    val tariffDetailData: TariffDetail?
) {

    /**
     * The discounted price is only filled on the estimated-price path, and only when the offer
     * carries a discounted price.
     */
    data class PriceBox(
        val label : StringHolder,
        val estimatedPrice: StringHolder,
        val estimatedDiscountedPrice: StringHolder? = null
    )

    /**
     * Keeps no per-offer state between calls, so createData can be called for each offer in any
     * order.
     */
    @SingleIn(PassengerGraphScope::class)
    class Factory @Inject constructor(
        private val moneyFormatter: MoneyFormatter,
        private val tariffDetailDataFactory: TariffDetailData.Factory,
        private val carLabelDataFactory: CarLabelData.Factory
    ) {

        fun createData(offer: Offer): OfferListItemData {
            val tariff = offer.taxiInfo.tariff
            // The result may be null, and both ridePriceByTariff and tariffDetailData check for
            // that. The currency comes from the same tariff, so a null tariff also passes a null
            // currency.
            val tariffDetailData = tariffDetailDataFactory.createData(
                tariff = tariff,
                currency = tariff?.ccy,
                roundingMode = PriceRoundingModes.ROUNDED
            )

            return OfferListItemData(
                driverName = driverName(offer),
                driverPhotoUrl = driverPhotoUrl(offer),
                driverRating = driverRating(offer),
                carInfo = carInfo(offer),
                carClassBadge = carLabelData(offer),
                rideArrivalTime = rideArrivalTime(offer),
                ridePriceBox = ridePriceBox(offer, tariffDetailData),
                tariffDetailData = tariffDetailData(offer, tariffDetailData)
            )
        }

        private fun driverName(offer: Offer): String = with(offer.taxiInfo) {
            StringUtil.formatAbbreviateName(firstName, surName)
        }

        private fun driverPhotoUrl(offer: Offer) = offer.taxiInfo.profileImage?.href

        private fun driverRating(offer: Offer): String =
            formatRating(null, Util.calculateRating(offer.taxiInfo.rating), 2)

        private fun carInfo(offer: Offer): String = AndCar.fromCar(offer.taxiInfo.car).nameAndYear

        private fun carLabelData(offer: Offer): CarLabelData? {
            // The car's class is mapped to the badge's class type. The badge is always requested
            // with ecoFriendly set to false.
            val carClass = AndCar.fromCar(offer.taxiInfo.car).carClass.toCarClass()
            return carLabelDataFactory.create(carClass = carClass, ecoFriendly = false)
        }

        private fun rideArrivalTime(offer: Offer): StringHolder {
            // Joins the minute count and the min resource with a space, so 150 seconds renders as
            // "3" followed by that resource.
            return StringTemplate("%s %s", listOf(
                getFormattedMinutes(offer.arrivalPeriod),
                StringResource(R.string.min)
            ))
        }

        private fun ridePriceBox(
            offer: Offer,
            tariffDetailData: TariffDetailData?
        ): PriceBox {
            // An estimate on the offer wins even when a tariff is present. An estimate with a
            // negative amount counts as no estimate, and the tariff path is used instead.
            return if (hasEstimatedPrice(offer)) {
                ridePriceByEstimatedPrice(offer)
            } else {
                ridePriceByTariff(offer.taxiInfo.tariff, tariffDetailData)
            }
        }

        private fun ridePriceByEstimatedPrice(offer: Offer): PriceBox {
            val labelRes = if (isPriceFixed(offer)) {
                R.string.offer_fixed_price
            } else {
                R.string.offer_price_estimate
            }
            // The base price and the discounted price are both rounded, so the two amounts match
            // in precision.
            val formattedPrice = moneyFormatter.formatPrice(
                offer.estimatedPrice.amount,
                offer.estimatedPrice.ccy,
                roundingMode = PriceRoundingModes.ROUNDED
            )
            val formattedDiscPrice = offer.estimatedDiscountedPrice?.let {
                moneyFormatter.formatPrice(it.amount, it.ccy, roundingMode = PriceRoundingModes.ROUNDED)
            }
            // When a discount exists, the base price is shown as plain text in both cases. Only
            // the discounted amount gets the plus_minus template, and only for non-fixed offers.
            return if (formattedDiscPrice != null) {
                PriceBox(
                    label = StringResource(labelRes),
                    estimatedPrice = SimpleString(formattedPrice),
                    estimatedDiscountedPrice = if (isPriceFixed(offer)) {
                        SimpleString(formattedDiscPrice)
                    } else {
                        StringTemplate(R.string.plus_minus, listOf(formattedDiscPrice))
                    }
                )
            } else PriceBox(
                label = StringResource(labelRes),
                estimatedPrice = if (isPriceFixed(offer)) {
                    SimpleString(formattedPrice)
                } else {
                    StringTemplate(R.string.plus_minus, listOf(formattedPrice))
                }
            )
        }

        private fun ridePriceByTariff(
            tariff: Tariff?,
            tariffDetailData: TariffDetailData?
        ): PriceBox {

            // With no detail data, every tariff type shows a "?" price.
            if (tariffDetailData == null) {
                return PriceBox(StringResource(R.string.price), SimpleString("?"))
            }

            // A null tariff skips getTypeEnum and falls through to the "?" branch below.
            return when (tariff?.getTypeEnum()) {
                TariffType.STANDARD, TariffType.MINIMAL_PRICE -> {
                    PriceBox(
                        label = StringResource(R.string.fare),
                        estimatedPrice = StringTemplate(
                            "%s/km",
                            listOf(tariffDetailData.fare!!)
                        )
                    )
                }
                // The label carries the unpaid distance, and the price shows the initial amount.
                // Both values must be non-null here.
                TariffType.UNPAID_DISTANCE -> {
                    PriceBox(
                        label = StringTemplate(
                            R.string.price_up_to,
                            listOf(tariffDetailData.unpaidDistance!!)
                        ),
                        estimatedPrice = SimpleString(tariffDetailData.initial!!)
                    )
                }
                TariffType.FLAT -> {
                    PriceBox(
                        label = StringResource(R.string.offer_fixed_price),
                        estimatedPrice = SimpleString(tariffDetailData.fixedPrice!!)
                    )
                }
                else -> {
                    PriceBox(
                        label = StringResource(R.string.price),
                        estimatedPrice = SimpleString("?")
                    )
                }
            }
        }

        /**
         * A zero amount still counts as an estimate, because 0 >= 0 is true.
         */
        private fun hasEstimatedPrice(offer: Offer): Boolean {
            return offer.estimatedPrice != null && (offer.estimatedPrice!!.amount >= BigDecimal.ZERO)
        }

        private fun isPriceFixed(offer: Offer): Boolean {
            // Any one of the three conditions is enough: a FIXED estimate type, the offer's
            // fixedPrice flag, or a FLAT tariff.
            return offer.offerPriceType === EstimateType.FIXED
                    || offer.fixedPrice
                    || offer.taxiInfo.tariff?.getTypeEnum() == TariffType.FLAT
        }

        private fun tariffDetailData(
            offer: Offer,
            tariffDetailData: TariffDetailData?
        ): TariffDetail? {
            // This check comes first, so fixed offers get the fixed text even when the tariff or
            // its detail data is null.
            if (isPriceFixed(offer)) {
                return TariffDetail(
                    title = StringResource(R.string.tariff_detail_fixed_title),
                    tariffDetail = listOf(StringResource(R.string.tariff_detail_fixed_description))
                )
            }

            val tariff = offer.taxiInfo.tariff ?: return null

            if (tariffDetailData == null) {
                return null
            }

            // Each line is built only when its value is present, and listOfNotNull drops the
            // missing ones. For example, a STANDARD tariff with only a fare yields a single line.
            // The list order is the order shown.
            val fareDetail = tariffDetailData.fare?.let {
                StringTemplate(R.string.offer_detail_fare, listOf(it))
            }
            val waitingDetail = tariffDetailData.waiting?.let {
                StringTemplate(R.string.offer_detail_waiting, listOf(it))
            }

            val minimumFareDetail = tariffDetailData.initial?.let {
                StringTemplate(R.string.offer_detail_initial, listOf(it))
            }

            return when (tariff.getTypeEnum()) {
                TariffType.STANDARD -> {
                    TariffDetail(
                        title = StringResource(R.string.tariff_detail_default_title),
                        tariffDetail = listOfNotNull(fareDetail, waitingDetail, minimumFareDetail)
                    )
                }
                TariffType.MINIMAL_PRICE -> {
                    // MINIMAL_PRICE adds a fourth possible line, after the same three lines that
                    // STANDARD uses.
                    val minimalPriceDetail = tariffDetailData.minimalPrice?.let {
                        StringTemplate(R.string.offer_detail_minimal_price, listOf(it))
                    }

                    TariffDetail(
                        title = StringResource(R.string.tariff_detail_default_title),
                        tariffDetail = listOfNotNull(fareDetail, waitingDetail, minimumFareDetail, minimalPriceDetail)
                    )
                }
                TariffType.UNPAID_DISTANCE -> {
                    // A missing unpaid distance makes the whole breakdown null, because of the
                    // elvis return. Otherwise the distance is paired with the text of the initial
                    // amount.
                    val flatFeeUnderDetail = tariffDetailData.unpaidDistance?.let { unpaidDistance ->
                        StringTemplate(
                            R.string.offer_detail_flat_fee_under,
                            listOf(unpaidDistance, tariffDetailData.initial.toString())
                        )
                    } ?: return null

                    // With an estimate, the flat-fee line goes into the list. Without one, the
                    // unpaid distance moves into the title instead, and only the fare and waiting
                    // lines remain.
                    if (hasEstimatedPrice(offer)) {
                        TariffDetail(
                            title = StringResource(R.string.tariff_detail_default_title),
                            tariffDetail = listOfNotNull(fareDetail, waitingDetail, flatFeeUnderDetail)
                        )
                    } else {
                        TariffDetail(
                            title = StringTemplate(R.string.tariff_detail_unpaid_distance_title, listOf(tariffDetailData.unpaidDistance!!)),
                            tariffDetail = listOfNotNull(fareDetail, waitingDetail)
                        )
                    }
                }
                TariffType.FLAT -> {
                    TariffDetail(
                        title = StringResource(R.string.tariff_detail_fixed_title),
                        tariffDetail = listOf(StringResource(R.string.tariff_detail_fixed_description))
                    )
                }
                else -> {
                    null
                }
            }
        }

        // Rounds seconds up to whole minutes; anything under a minute is shown as "<1".
        private fun getFormattedMinutes(seconds: Int): String {
            // Worked values: 59 gives 0 and shows "<1". 60 gives 1. 61 gives ceil(1.016…) = 2. 150
            // gives 3. Zero and negative seconds also show "<1".
            val minutes = if (seconds < 60) 0 else ceil(seconds / 60.0).toInt()
            return if (minutes < 1) "<1" else minutes.toString()
        }

    }

    /**
     * Holds a heading plus the ordered lines that explain how the ride will be charged.
     */
    data class TariffDetail(
        val title: StringHolder,
        val tariffDetail: List<StringHolder>
    )
}
