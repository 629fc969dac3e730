/*
 * Turns a core OrderTime into subtitle text for the order button. Minutes gives a pluralized
 * pickup-in text, and Date gives a day and a time joined by a comma. Any other case, Now included,
 * gives null.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.norbetra.android.core.formatter.DateTimeFormatter
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.utils.toKotlinInstant
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class OrderTimeFormatter @Inject constructor(
    private val dateTime: DateTimeFormatter
) {

    fun format(orderTime: OrderTime): StringHolder? {
        return when(orderTime) {
            is OrderTime.Minutes -> Plurals(R.plurals.pickup_in_minutes, orderTime.minutes)
            is OrderTime.Date -> {
                val date = orderTime.date
                // The today check and both formatting calls pass the date's own zone, so the day
                // and time are judged in that zone.
                val today = dateTime.isToday(date.toKotlinInstant(), date.zone)
                val dateString: StringHolder = if (today) {
                    StringResource(R.string.today)
                } else {
                    SimpleString(dateTime.formatDate(date.toKotlinInstant(), date.zone))
                }
                // For a date today the result is the today string followed by the time; on any
                // other day the formatted date comes first.
                StringTemplate("%s, %s", listOf(
                    dateString,
                    SimpleString(dateTime.formatTime(date.toKotlinInstant(), date.zone)),
                ))
            }
            else -> null
        }
    }
}
