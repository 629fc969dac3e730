/*
 * Turns an OrderTime into display text. A scheduled date becomes the formatted time, plus " ·
 * <flight label> <number>" when a flight number exists. A minute count becomes a plural pickup
 * phrase, and Now yields no text.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.core.Plurals
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.feature.order.R

fun OrderTime.toText(dateTimeFormatter: DateTimeFormatter): StringHolder? {
    return when (this) {
        is OrderTime.Date -> StringTemplate(
            "%s%s",
            listOf(
                dateTimeFormatter.formatOrderTime(date),
                flightNumber?.let { StringTemplate(" · %s %s", listOf(StringResource(R.string.flight), flightNumber)) } ?: ""
            )

        )

        is OrderTime.Minutes -> Plurals(R.plurals.pickup_in_minutes, minutes)

        OrderTime.Now -> null
    }
}
