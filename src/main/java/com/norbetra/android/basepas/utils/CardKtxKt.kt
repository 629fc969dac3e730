/*
 * Maps a card type string to icon, name and payment-label resources, and formats a masked card
 * number for display.
 */
package com.norbetra.android.basepas.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norbetra.android.basepas.R
import java.util.Locale

/**
 * Card types are uppercased with the root locale before matching; null or unknown types get the
 * default icon.
 */
@DrawableRes
fun creditCardIconId(cardType: String?) = when (cardType?.uppercase(Locale.ROOT)) {
    "VISA" -> R.drawable.ic_visa
    "MASTERCARD" -> R.drawable.ic_mastercard
    else -> R.drawable.ic_default_card_24dp
}


/**
 * Keeps the last four characters, so "41111234" gives "1234", or "•••• 1234" with stars; null
 * gives "xxxx", and shorter strings stay whole.
 */
fun creditCardNumberFormatted(maskedNumber: String?, includeStars: Boolean): String {
    val number = maskedNumber?.takeLast(n = 4) ?: "xxxx"
    return if (includeStars) "\u2022\u2022\u2022\u2022 $number" else number
}

/**
 * Case-insensitive like the icon lookup; null or unknown types map to card_other.
 */
@StringRes
fun creditCardProviderName(cardType: String?) = when (cardType?.uppercase(Locale.ROOT)) {
    "VISA" -> R.string.visa
    "MASTERCARD" -> R.string.mastercard
    else -> R.string.card_other
}

/**
 * Uses the same matching; null or unknown types get card_payment_common.
 */
@StringRes
fun creditCardProviderPayment(cardType: String?) = when (cardType?.uppercase(Locale.ROOT)) {
    "VISA" -> R.string.card_payment_visa
    "MASTERCARD" -> R.string.card_payment_mastercard
    else -> R.string.card_payment_common
}
