/*
 * Holds a ride title with an optional flight or code and an optional error status, and renders
 * them as one styled line where each non-empty optional part follows a bullet drawn in the title
 * style.
 */
package com.norbetra.android.core.formatter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

data class RideStateTitleData(
    val title: String,
    val flightOrCode: String?,
    val errorStatus: String?,
) {

    fun toAnnotatedString(
        titleStyle: SpanStyle,
        flightOrCodeStyle: SpanStyle?,
        errorStyle: SpanStyle,
    ): AnnotatedString = buildAnnotatedString {

        val dot = " \u2022 "

        withStyle(style = titleStyle) { append(title) }

        if (!flightOrCode.isNullOrEmpty()) {
            withStyle(style = titleStyle) { append(dot) }
            // A null flightOrCodeStyle falls back to titleStyle, so title "Ride" and code "AB12"
            // give "Ride • AB12" in one style.
            withStyle(style = flightOrCodeStyle ?: titleStyle) { append(flightOrCode) }
        }

        if (!errorStatus.isNullOrEmpty()) {
            withStyle(style = titleStyle) { append(dot) }
            withStyle(style = errorStyle) { append(errorStatus) }
        }
    }
}
