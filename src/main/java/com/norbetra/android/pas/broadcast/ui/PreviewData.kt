/*
 * Builds sample offers for Compose previews. normalOffer is the full base offer, and
 * discountedOffer copies it, changing only the price data. The two differ only in whether the
 * price shows a subtitle.
 */
package com.norbetra.android.pas.broadcast.ui

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.formatter.FormattedMoneyStructured
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import com.norbetra.android.pas.broadcast_new.R
import java.math.BigDecimal

object PreviewData {

    const val URL_AVATAR = "https://avatars.example/driver-avatar.jpg"

    /**
     * The subtitle and isPriceIncluded are null, so only the current price shows. The driver is a
     * favourite with one icon-only label and one text-only label, which covers both label forms.
     * The long carInfo tests single-line truncation.
     */
    val normalOffer = BroadcastState.OfferItem.Offer(
        rideId = "offer_id",
        price = Money(1400.toBigDecimal(), "CZK"),
        eta = "10".asStringHolder(),
        waitingMinutes = "min".asStringHolder(),
        data = BroadcastState.OfferItem.Offer.PriceData(
            currentPrice = FormattedMoneyStructured("1400 Kč", "1400", "Kč"),
            subtitle = null,
            isPriceIncluded = null,
        ),
        isFavouriteEnabled = true,
        isNewDriver = false,
        showRideAccept = true,
        driver = BroadcastState.OfferItem.Offer.DriverInfo(
            name = "Tom Carver",
            photoUrl = URL_AVATAR,
            rating = BigDecimal(4.31),
            isFavorite = true,
            carInfo = "Skoda Superb DSG 4x4 110kw 2019 Laurin&Klement",
            carLabelData = listOf(
                CarLabelData(
                    icon = R.drawable.ic_eco_label,
                    text = null,
                    iconTint = R.color.fill_neutral_lightest,
                    background = R.color.fill_success,
                ),
                CarLabelData(
                    icon = null,
                    text = StringResource(R.string.economy),
                    iconTint = R.color.text_primary,
                    background = R.color.fill_neutral_lightest
                ),
            )
        )
    )

    /**
     * copy keeps every other field of normalOffer, so the ride id and driver stay the same. Only
     * the subtitle "1600 Kč" is added next to the current "1400 Kč".
     */
    val discountedOffer = normalOffer.copy(
        data = BroadcastState.OfferItem.Offer.PriceData(
            currentPrice = FormattedMoneyStructured("1400 Kč", "1400", "Kč"),
            subtitle = "1600 Kč".asStringHolder(),
            isPriceIncluded = null,
        )
    )
}
