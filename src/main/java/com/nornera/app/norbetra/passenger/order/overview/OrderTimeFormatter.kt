package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.nornera.app.norbetra.common.util.Plurals
import com.nornera.app.norbetra.common.util.SimpleString
import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.common.util.StringTemplate
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.nornera.app.norbetra.passenger.model.OrderTime
import javax.inject.Inject

@PassengerScope
class OrderTimeFormatter @Inject constructor(
    private val dateTime: DateTimeFormatter
) {

    /**
     * Returns null for every OrderTime other than Minutes and Date, such as Now.
     */
    fun format(orderTime: OrderTime): StringHolder? {
        return when(orderTime) {
            is OrderTime.Minutes -> Plurals(R.plurals.pickup_in_minutes, orderTime.minutes)
            is OrderTime.Date -> {
                val date = orderTime.date
                // Both "today" and the formatted date and time use the order's own zone, not the
                // device zone.
                val today = dateTime.isToday(date.toInstant(), date.zone)
                val dateString: StringHolder = if (today) {
                    StringResource(R.string.today)
                } else {
                    SimpleString(dateTime.formatDate(date.toInstant(), date.zone))
                }
                // Produces, for example, "Today, 14:30", or the formatted date in place of "Today"
                // on other days.
                StringTemplate("%s, %s", listOf(
                    dateString,
                    SimpleString(dateTime.formatTime(date.toInstant(), date.zone)),
                ))
            }
            else -> null
        }
    }
}
