package com.norbetra.android.pas.base.order

import java.time.ZonedDateTime

/**
 * Minutes is not range-checked here. Date keeps its zone and an optional flight number.
 */
sealed class OrderTime {
    /**
     * Ride will be executed now
     */
    data object Now : OrderTime()

    /**
     * Ride will be executed in specified time
     *
     * @param minutes what time in minutes
     */
    data class Minutes(val minutes: Int) : OrderTime()

    /**
     * Ride will be executed at specified date and time
     *
     * @param date when exactly is the ride
     */
    data class Date(val date: ZonedDateTime, val flightNumber: String?) : OrderTime()

}
