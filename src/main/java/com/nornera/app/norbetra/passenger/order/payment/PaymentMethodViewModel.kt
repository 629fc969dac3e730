package com.nornera.app.norbetra.passenger.order.payment

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.utils.creditCardNumberFormatted

/**
 * Card row in the error colour, with a fixed update-details description and the formatted number
 * filled into the title template.
 */
private fun getInvalidInfo(maskedNumber: String, titleResId: Int): CardInfo {
    val formattedNumber = maskedNumber.creditCardNumberFormatted(false)
    return CardInfo(
        title = StringTemplate(
            titleResId,
            listOf(formattedNumber)
        ),
        description = StringResource(R.string.invalid_card_update_card_details),
        colorRes = R.color.fill_error,
        invalid = true,
    )
}
