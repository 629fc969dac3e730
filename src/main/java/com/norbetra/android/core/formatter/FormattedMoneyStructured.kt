/*
 * Holds a formatted price together with the amount and currency text that appear inside it. It
 * turns the price into styled Compose text by finding each part within the full string.
 */
package com.norbetra.android.core.formatter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

data class FormattedMoneyStructured(
    val formattedPrice: String,
    val amountPart: String,
    val currencyPart: String
) {
    fun getAnnotatedString(amountStyle: SpanStyle, currencyStyle: SpanStyle): AnnotatedString {
        return buildAnnotatedString {
            // indexOf finds only the first match, so a part that appears twice is styled only
            // once. A part missing from formattedPrice gets no style, and the price text is still
            // appended unchanged.
            val amountStartIndex = formattedPrice.indexOf(amountPart)
            val amountEndIndex = amountStartIndex + amountPart.length

            val currencyStartIndex = formattedPrice.indexOf(currencyPart)
            val currencyEndIndex = currencyStartIndex + currencyPart.length

            append(formattedPrice)
            if (amountStartIndex != -1 && amountEndIndex != -1) {
                addStyle(amountStyle, amountStartIndex, amountEndIndex)
            }
            if (currencyStartIndex != -1 && currencyEndIndex != -1) {
                addStyle(currencyStyle, currencyStartIndex, currencyEndIndex)
            }
        }
    }
}
