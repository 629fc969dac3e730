/*
 * Declares formatting and same-day checks only, with no behaviour of its own. The Date overloads
 * take no zone, while each Instant overload needs an explicit ZoneId to pick the calendar day and
 * clock time.
 */
package com.nornera.app.norbetra.common.util

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Date and time formatting that [DefaultDateTimeFormatter] implements.
 */
interface DateTimeFormatter {
    fun formatShortDate(date: Date): String
    fun formatShortDate(date: Instant, zoneId: ZoneId): String
    fun formatDate(date: Date): String
    fun formatDate(date: Instant, zoneId: ZoneId): String
    fun formatShortDateWithWeekDay(date: Date): String
    fun formatTime(date: Date): String
    fun formatTime(date: Instant, zoneId: ZoneId): String
    fun formatDateTime(instant: Instant, zoneId: ZoneId): String
    fun isToday(instant: Instant, zoneId: ZoneId): Boolean
    fun dayMonthNumbers(date: LocalDate): String
    fun dayMonthYearNumbers(date: LocalDate): String
}
