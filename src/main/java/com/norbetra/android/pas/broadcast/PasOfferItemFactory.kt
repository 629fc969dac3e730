/*
 * Turns an API ride offer into the offer item shown on the broadcast screen. create is the only
 * public entry point and fills the item from the offer's price, arrival estimate, driver and car
 * details. Private helpers build each part: the price pair, the car text, the labels and the
 * minutes string. The factory keeps no state, so each call depends only on its arguments.
 */
package com.norbetra.android.pas.broadcast

import com.norbetra.android.core.formatter.PriceRoundingModes
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.utils.MoneyFormatter
import com.norbetra.android.open_api.generated.models.PasCar
import com.norbetra.android.open_api.generated.models.PasOffer
import com.norbetra.android.pas.broadcast.screens.broadcast.components.CarLabelData
import com.norbetra.android.pas.broadcast_new.R
import java.time.Duration
import kotlin.math.ceil

object PasOfferItemFactory {
    fun create(
        offer: PasOffer,
        inProgress: Boolean,
        enabled: Boolean
    ) = BroadcastState.OfferItem.Offer(
        offerId = offer.offerId,
        totalPrice = offer.finalPrice,
        minutes = SimpleString(getFormattedMinutes(offer.arrivalEstimate)),
        minutesLabel = StringResource(R.string.min),
        priceData = priceData(offer),
        active = offer.active,
        inProgress = inProgress,
        enabled = enabled,
        driverInfo = BroadcastState.OfferItem.Offer.DriverInfo(
            driverName = offer.taxiInfo.name,
            profileImageUrl = offer.taxiInfo.imageUrl,
            rating = offer.taxiInfo.rating,
            favourite = offer.taxiInfo.favorite,
            carInfo = carInfo(offer.taxiInfo.car),
            carLabels = carLabelsDTOs(offer)
        )
    )

    /**
     * The labels depend only on the car class and the eco flag, so the order and visibility rules
     * live in createCarLabels.
     */
    private fun carLabelsDTOs(offer: PasOffer): List<CarLabelData> =
        createCarLabels(carClass = offer.taxiInfo.car.carClass, ecoFriendly = offer.ecoFriendly)

    /**
     * Null parts are dropped before joining. For example, a null year with brand "X" and model "Y"
     * gives "X Y", and all three null gives an empty string.
     */
    private fun carInfo(car: PasCar): String = listOfNotNull(
        car.yearOfManufacture,
        car.brand,
        car.model
    ).joinToString(" ")

    /**
     * The main price uses the discounted amount when there is one. This matches the price that
     * finalPrice returns for totalPrice in create.
     */
    private fun priceData(offer: PasOffer) = BroadcastState.OfferItem.Offer.PriceData(
        totalPrice = (offer.estimatedDiscountedPrice ?: offer.estimatedPrice).let {
            MoneyFormatter.formatPriceStructured(
                it.amount.toDouble(),
                it.ccy,
                false,
                PriceRoundingModes.ROUNDED
            )
        },
        // The undiscounted price is shown only when a discount applies
        originalPrice = offer.estimatedDiscountedPrice?.let {
            SimpleString(
                MoneyFormatter.formatPrice(
                    price = offer.estimatedPrice.amount,
                    currency = offer.estimatedPrice.ccy,
                    hideFractionalPart = true,
                    strikeTrough = false,
                    roundingMode = PriceRoundingModes.ROUNDED
                )
            )
        }
    )

    /**
     * Anything under 60 seconds becomes 0 and shows as "<1". Longer times round up to whole
     * minutes: 61 s gives ceil(1.02) = 2, so "2", and 120 s gives "2". Negative durations also
     * fall under 60 and show "<1".
     */
    private fun getFormattedMinutes(duration: Duration) = duration.seconds.let { s ->
        if (s < 60) 0 else ceil(s / 60.0).toInt()
    }.let { m -> if (m < 1) "<1" else "$m" }
}
