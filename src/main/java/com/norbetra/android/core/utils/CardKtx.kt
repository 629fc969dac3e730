/*
 * Picks card resources by card type and formats masked card numbers.
 */
package com.norbetra.android.core.utils

import com.norbetra.android.core.R
import java.util.Locale

/**
 * Case is ignored, and null or unknown types get the generic resource.
 */
fun creditCardProviderName(cardType: String?) = when (cardType?.uppercase(Locale.ROOT)) {
    "VISA" -> R.string.visa
    "MASTERCARD" -> R.string.mastercard
    else -> R.string.card_other
}

fun creditCardProviderPayment(cardType: String?) = when (cardType?.uppercase(Locale.ROOT)) {
    "VISA" -> R.string.card_payment_visa
    "MASTERCARD" -> R.string.card_payment_mastercard
    else -> R.string.card_payment_common
}

fun creditCardIconId(cardType: String?) = when (cardType?.uppercase(Locale.ROOT)) {
    "VISA" -> R.drawable.ic_visa
    "MASTERCARD" -> R.drawable.ic_mastercard
    else -> R.drawable.ic_default_card_24dp
}

/**
 * Uses the last four characters, or xxxx when the number is null. With stars, it adds four copies
 * of one character and a space in front. Input shorter than four stays whole, so "12" gives "12".
 */
fun creditCardNumberFormatted(maskedNumber: String?, includeStars: Boolean): String =
    (maskedNumber?.takeLast(4) ?: "xxxx").let {
        if (includeStars) "${0x2022.toChar()}${0x2022.toChar()}${0x2022.toChar()}${0x2022.toChar()} $it" else it
    }
