/*
 * Sealed choice of when an order is placed: now, after a number of minutes, or at a zoned date.
 */
package com.nornera.app.norbetra.passenger.model

import java.time.ZonedDateTime

sealed class OrderTime {

    object Now : OrderTime()

    data class Minutes(val minutes: Int) : OrderTime()

    data class Date(val date: ZonedDateTime) : OrderTime()

}
