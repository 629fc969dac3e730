/*
 * Maps a card type string to drawable and string resources, and builds a short card-number label.
 * Type matching ignores case by using Locale.ROOT, and a null or unknown type falls back to the
 * common resource.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import com.nornera.api.taxi.value.CreditCardDetail
import com.nornera.app.norbetra.passenger.R

import java.util.Locale

fun CreditCardDetail?.creditCardIconId(): Int = creditCardIconId(this?.cardType)

fun creditCardIconId(cardType: String?): Int {
    val cardTypeUpper = cardType?.uppercase(Locale.ROOT)

    return when (cardTypeUpper) {
        "VISA" -> R.drawable.ic_visa
        "MASTERCARD" -> R.drawable.ic_mastercard
        else -> R.drawable.ic_default_card_24dp
    }
}

fun CreditCardDetail?.creditCardNumberFormatted(
    includeStars: Boolean
): String {
    // For example, "411111******1234" gives "1234". A null card or number gives "xxxx", and a
    // value shorter than four characters is used whole.
    val lastDigits = this?.maskedNumber?.takeLast(4) ?: "xxxx"
    val output = if (includeStars) {
        "${"\u2022".repeat(4)} $lastDigits"
    } else {
        lastDigits
    }
    return output
}

fun creditCardProvider(
    cardType: String?
): Int {

    val cardTypeUpper = cardType?.uppercase(Locale.ROOT)

    val typeId = when (cardTypeUpper) {
        "VISA" -> R.string.card_payment_visa
        "MASTERCARD" -> R.string.card_payment_mastercard
        else -> R.string.card_payment_common
    }

    return typeId
}
