/*
 * Order time is now, a minute count, or a zoned date with optional flight number.
 */
package com.norbetra.android.core.order

import java.time.ZonedDateTime

sealed class OrderTime {
    data object Now : OrderTime()
    data class Minutes(val minutes: Int) : OrderTime()
    data class Date(val date: ZonedDateTime, val flightNumber: String?) : OrderTime()
}
