/*
 * Holds a formatted price together with its amount and currency substrings, so the price can be
 * shown as one annotated string with each part styled on its own.
 */
package com.norbetra.android.base.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

@Stable
data class FormattedMoneyStructured(val formattedPrice: String, val amountPart: String, val currencyPart: String) {

    fun getAnnotatedString(amountStyle: SpanStyle, currencyStyle: SpanStyle): AnnotatedString {
        return buildAnnotatedString {
            // indexOf finds only the first match. For example, "12,50 €" with amount "12,50" and
            // currency "€" styles ranges 0..5 and 6..7. A part that is not found has start -1 and
            // stays unstyled.
            val amountTextStart = formattedPrice.indexOf(amountPart)
            val amountTextEnd = amountTextStart + amountPart.length
            val currencyStart = formattedPrice.indexOf(currencyPart)
            val currencyEnd = currencyStart + currencyPart.length
            append(formattedPrice)
            if (amountTextStart != -1 && amountTextEnd != -1) addStyle(amountStyle, amountTextStart, amountTextEnd)
            if (currencyStart != -1 && currencyEnd != -1) addStyle(currencyStyle, currencyStart, currencyEnd)
        }
    }
}
