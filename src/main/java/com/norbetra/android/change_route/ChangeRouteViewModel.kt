package com.norbetra.android.change_route

import com.norbetra.android.change_route.dialogs.PriceModalData
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.formatter.MoneyFormatter
import com.norbetra.android.open_api.generated.models.ChangeTaxiRoutePriceToken
import com.norbetra.android.pas.change_route.R

internal fun mapToPriceDialogData(priceToken: ChangeTaxiRoutePriceToken): PriceModalData {
    val priceFormatted = MoneyFormatter.formatPrice(priceToken.price)
    // priceChanged is nullable, and null counts as unchanged. Only an explicit true shows the
    // changed-price dialog.
    return if (priceToken.priceChanged == true) {
        // The original price is shown only when the token carries a pre-discount price.
        val originalPrice = priceToken.priceBeforeDiscount?.let {
            MoneyFormatter.formatPrice(it)
        }
        PriceModalData.Content(
            title = StringTemplate(R.string.price_dialog_fixed_changed_title, priceFormatted),
            original = originalPrice,
            message = StringResource(R.string.price_dialog_fixed_changed_message),
            token = priceToken.token,
            confirmAction = StringResource(R.string.price_dialog_confirm_new_price),
            disclaimer = priceToken.discount?.badge,
            promisedTip = priceToken.promisedTip,
            isHappyPricesFlow = false,
        )
    } else {
        // When the price is unchanged, the formatted price goes in the message instead of the
        // title, with no discount badge or tip.
        PriceModalData.Content(
            title = StringResource(R.string.price_dialog_fixed_unchanged_title),
            original = null,
            message = StringTemplate(R.string.price_dialog_fixed_unchanged_message, priceFormatted),
            token = priceToken.token,
            confirmAction = StringResource(R.string.continue_button),
            disclaimer = null,
            promisedTip = null,
            isHappyPricesFlow = false,
        )
    }
}
