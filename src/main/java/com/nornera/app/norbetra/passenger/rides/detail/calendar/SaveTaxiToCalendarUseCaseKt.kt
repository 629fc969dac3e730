/*
 * Holds the thirty-minute default length of taxi calendar events.
 */
@file:JvmName("SaveTaxiToCalendarUseCaseKt")

package com.nornera.app.norbetra.passenger.rides.detail.calendar

import kotlin.time.Duration.Companion.minutes

internal val DEFAULT_DURATION = 30.minutes
