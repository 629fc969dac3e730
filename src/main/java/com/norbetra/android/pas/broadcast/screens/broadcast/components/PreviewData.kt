/*
 * Builds two fixed sample offers for previews: a regular one and a discounted one copied from it.
 * Both are assigned once in the init block, share the same driver, ETA and money values, and
 * differ only in their price data.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.formatter.FormattedMoneyStructured
import com.norbetra.android.open_api.generated.models.Money
import com.norbetra.android.pas.broadcast.R
import com.norbetra.android.pas.broadcast.screens.broadcast.BroadcastState
import java.math.BigDecimal

object PreviewData {

  private const val URL_AVATAR = "https://images.example/avatar.png"

  /**
   * Declared without initializers, so both must be assigned in init before the object is first
   * used.
   */
  val normalOffer: BroadcastState.OfferItem.Offer
  val discountedOffer: BroadcastState.OfferItem.Offer

  init {
    // The numeric amount here and the display strings in priceData are set separately, so changing
    // one does not update the other.
    val money = Money(BigDecimal(1400), "CZK")
    val driverInfo = BroadcastState.OfferItem.Offer.DriverInfo(
      name = "Jane Roe",
      photoUrl = URL_AVATAR,
      rating = BigDecimal(4.31),
      isFavorite = true,
      carInfo = "Skoda Superb DSG 4x4 110kw 2019 Laurin&Klement",
      carLabelData = listOf(
        CarLabelData(null, R.drawable.ic_eco_label, R.color.fill_neutral_lightest, R.color.fill_success),
        CarLabelData(StringResource(R.string.economy), null, R.color.text_primary, R.color.fill_neutral_lightest)
      )
    )
    val eta = "10".asStringHolder()
    val etaUnit = "min".asStringHolder()
    // Both priceBeforeDiscount and promisedTip are null here, unlike in discountedOffer.
    val priceData = BroadcastState.OfferItem.Offer.PriceData(
      price = FormattedMoneyStructured(formattedPrice = "1400 Kč", amountPart = "1400", currencyPart = "Kč"),
      priceBeforeDiscount = null,
      promisedTip = null
    )

    normalOffer = BroadcastState.OfferItem.Offer(
      id = "offer_id",
      price = money,
      rideArrivalValue = eta,
      rideArrivalUnit = etaUnit,
      priceData = priceData,
      available = true,
      loading = false,
      buttonEnabled = true,
      driverInfo = driverInfo
    )
    // Differs from normalOffer only in priceData: setting priceBeforeDiscount makes the 1600 Kč old
    // price appear next to the current 1400 Kč.
    discountedOffer = normalOffer.copy(
      priceData = BroadcastState.OfferItem.Offer.PriceData(
        price = FormattedMoneyStructured(formattedPrice = "1400 Kč", amountPart = "1400", currencyPart = "Kč"),
        priceBeforeDiscount = "1600 Kč".asStringHolder(),
        promisedTip = null
      )
    )
  }
}
