/*
 * Turns an API TaxiOffer into the Offer item shown in the broadcast list. create copies the
 * identity, availability and driver fields. It hands the price text to priceData, the arrival
 * minutes to formattedMinutes, the car text to carInfo and the badges to createCarLabels. The
 * caller's inProgress and enabled flags only set the loading and button state. The finalPrice
 * extension makes the same discounted-or-estimated choice that priceData makes.
 */
package com.norbetra.android.pas.broadcast

import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.android.open_api.generated.models.CarClass
import com.norbetra.android.open_api.generated.models.CarOffer
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.open_api.generated.models.TaxiOffer
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState.OfferItem.Offer
import com.norbetra.android.pas.broadcast.screens.broadcast.components.CarLabelData

import kotlin.math.ceil
import kotlin.time.Duration

object TaxiOfferItemFactory {
    fun create(
        offer: TaxiOffer,
        inProgress: Boolean,
        enabled: Boolean,
    ): Offer {
        // price keeps the raw Money from finalPrice, while priceData holds the formatted text.
        return Offer(
            id = offer.offerId,
            price = offer.finalPrice,
            rideArrivalValue = SimpleString(string = offer.arrivalEstimate.formattedMinutes),
            rideArrivalUnit = StringResource(R.string.min),
            priceData = priceData(offer),
            available = offer.active,
            buttonEnabled = enabled,
            loading = inProgress,
            driverInfo = Offer.DriverInfo(
                name = offer.taxiInfo.name,
                photoUrl = offer.taxiInfo.imageUrl,
                rating = offer.taxiInfo.rating,
                isFavorite = offer.taxiInfo.favorite,
                carInfo = carInfo(offer.taxiInfo.car),
                carLabelData = carLabelsDTOs(offer),
            ),
        )
    }

    private fun carLabelsDTOs(from: TaxiOffer) = createCarLabels(from.taxiInfo.car.carClass, from.ecoFriendly)

    /**
     * Missing parts are skipped: year 2019, no brand and model Corolla give "2019 Corolla". If all
     * three are null, the result is an empty string.
     */
    private fun carInfo(car: CarOffer) = listOfNotNull(car.yearOfManufacture, car.brand, car.model).joinToString(" ")

    private fun priceData(from: TaxiOffer): Offer.PriceData {
        // With no discount, the estimated price is shown as the main price and no crossed-out
        // price appears.
        val discountedPrice = from.estimatedDiscountedPrice ?: from.estimatedPrice

        // The structured formatter takes a Double, so the amount is converted before rounding.
        val priceFormatted = MoneyFormatter.formatPriceStructured(
            price = discountedPrice.amount.toDouble(),
            ccy = discountedPrice.ccy,
            roundingMode = PriceRoundingModes.ROUNDED,
        )

        // The original price is shown only when a discount exists, without decimals.
        val originalPriceFormatted = if (from.estimatedDiscountedPrice != null) {
            SimpleString(
                from.estimatedPrice.let { originalPrice ->
                    MoneyFormatter.formatPrice(
                        price = originalPrice.amount,
                        ccy = originalPrice.ccy,
                        roundingMode = PriceRoundingModes.NO_DECIMAL,
                    )
                },
            )
        } else {
            null
        }

        // promisedTip is passed through unformatted.
        return Offer.PriceData(
            price = priceFormatted,
            priceBeforeDiscount = originalPriceFormatted,
            promisedTip = from.promisedTip,
        )
    }

    /**
     * Anything under 60 seconds, negative values included, becomes "<1". Longer durations round
     * partial minutes up: 61 s gives ceil(1.017) = 2, so "2", and 120 s also gives "2".
     */
    private val Duration.formattedMinutes: String
        get() {
            val minutes: Int = if (inWholeSeconds < 60) {
                0
            } else {
                ceil(inWholeSeconds / 60.0).toInt()
            }
            if (minutes < 1) return "<1"

            return minutes.toString()
        }
}

/**
 * Returns at most two labels, with eco first. An eco ECONOMY car gets an icon-only eco label plus
 * an "economy" label. An eco car with no class gets one eco label that has text.
 */
private fun createCarLabels(carClass: CarClass?, ecoFriendly: Boolean): List<CarLabelData> {
    // The eco label carries its own text only when the car class is unknown.
    val ecoLabel = if (ecoFriendly) {
        CarLabelData(
            if (carClass == null) StringResource(R.string.eco) else null,
            R.drawable.ic_eco_label,
            R.color.fill_neutral_lightest,
            R.color.fill_success,
        )
    } else {
        null
    }
    // A null class, or any class other than ECONOMY or PREMIUM, adds no class label.
    val classLabel = when (carClass) {
        CarClass.ECONOMY -> CarLabelData(
            StringResource(R.string.economy),
            null,
            R.color.text_primary,
            R.color.fill_neutral_lightest,
        )
        CarClass.PREMIUM -> CarLabelData(
            StringResource(R.string.premium),
            null,
            R.color.text_primary,
            R.color.fill_accent_yellow,
        )
        else -> null
    }
    return listOfNotNull(ecoLabel, classLabel)
}

/**
 * Makes the same fallback as priceData and feeds Offer.price.
 */
val TaxiOffer.finalPrice: Money get() = estimatedDiscountedPrice ?: estimatedPrice
