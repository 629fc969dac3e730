/*
 * Represents when an order happens: now, after a number of minutes, or at a zoned date-time.
 */
package com.norbetra.android.pas.feature.order.data

import java.time.ZonedDateTime

sealed class OrderTime {
    object Now : OrderTime()

    data class Minutes(val minutes: Int) : OrderTime()

    data class Date(val date: ZonedDateTime) : OrderTime()
}
