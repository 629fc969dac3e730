/*
 * Turns dates and instants into display strings using patterns from string resources, and checks
 * whether an instant falls today or tomorrow. SimpleDateFormat and LocalDate formatters are built
 * once with the default locale when the object is created. Instant formatters are built again on
 * each call so they can take the zone the caller passes. The short-date and date-time methods can
 * print the localized "today" string instead of a date.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.text.format.DateUtils
import com.norbetra.android.core.R
import dagger.Reusable
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@Reusable
class DateTimeFormatter @Inject constructor(private val context: Context) {

    private val today: String = context.getString(R.string.today)
    private val shortDateFormat = SimpleDateFormat(context.getString(R.string.short_date_format), Locale.getDefault())

    private val dayMonthNumbersFormatter = java.time.format.DateTimeFormatter.ofPattern(
        context.getString(R.string.short_date_format),
        Locale.getDefault(),
    )
    private val dayMonthYearNumersFormatter = java.time.format.DateTimeFormatter.ofPattern(
        context.getString(R.string.date_with_year_format),
        Locale.getDefault(),
    )

    /**
     * These formatters use the pattern's default locale and the zone given, so an Instant is shown
     * as that zone's local time.
     */
    private fun shortDateFormatter(zoneId: ZoneId) = java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.short_date_format))
        .withZone(zoneId)
    private fun dateWithWeekDayAndTimeFormatter(zoneId: ZoneId) = java.time.format.DateTimeFormatter.ofPattern(
        context.getString(R.string.date_with_week_day_and_time_format),
    ).withZone(zoneId)
    private fun dateFormatter(zoneId: ZoneId) = java.time.format.DateTimeFormatter.ofPattern(
        context.getString(R.string.date_with_year_format),
    ).withZone(zoneId)
    private fun timeFormatter(zoneId: ZoneId) = java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.time_format))
        .withZone(zoneId)

    private val shortDateWithWeekDayFormat = SimpleDateFormat(
        context.getString(R.string.short_date_with_week_day_format),
        Locale.getDefault(),
    )
    private val dateFormat = SimpleDateFormat(context.getString(R.string.date_with_year_format), Locale.getDefault())
    private val timeFormat = SimpleDateFormat(context.getString(R.string.time_format), Locale.getDefault())

    /**
     * DateUtils.isToday measures against the device clock and default time zone.
     */
    fun formatShortDate(date: Date): String = if (DateUtils.isToday(date.time)) today else shortDateFormat.format(date.time)

    fun formatShortDate(date: Instant, zoneId: ZoneId = ZoneId.systemDefault()): String =
        if (DateUtils.isToday(date.toEpochMilli())) today else shortDateFormatter(zoneId).format(date)

    fun formatDateWithWeekDayAndTime(date: Instant, zoneId: ZoneId = ZoneId.systemDefault()): String =
        dateWithWeekDayAndTimeFormatter(zoneId).format(date)

    fun formatDate(date: Instant, zoneId: ZoneId = ZoneId.systemDefault()): String = dateFormatter(zoneId).format(date)

    fun formatTime(date: Instant, zoneId: ZoneId = ZoneId.systemDefault()): String = timeFormatter(zoneId).format(date)

    fun formatDateTime(
        instant: Instant,
        zoneId: ZoneId = ZoneId.systemDefault(),
        includePreposition: Boolean = false,
        showToday: Boolean = false,
    ): String {
        // With includePreposition, the result reads date, space, the localized "at" string, space,
        // time; otherwise date, one space, time.
        val preposition = if (includePreposition) " ${context.getString(R.string.at)} " else " "
        // When showToday is set and isToday holds for the given zone, the localized "today" string
        // replaces the date part.
        return (if (showToday && isToday(instant, zoneId)) today else formatDate(instant, zoneId)) + preposition + formatTime(
            instant,
            zoneId,
        )
    }

    /**
     * Compares calendar dates in zoneId, so the same instant can count as today in one zone and
     * not in another.
     */
    fun isToday(instant: Instant, zoneId: ZoneId = ZoneId.systemDefault()): Boolean {
        val date = instant.atZone(zoneId).toLocalDate()
        val today = LocalDate.now(zoneId)
        return date == today
    }

    fun isTomorrow(instant: Instant, zoneId: ZoneId = ZoneId.systemDefault()): Boolean {
        val date = instant.atZone(zoneId).toLocalDate()
        val today = LocalDate.now(zoneId)
        return date == today.plusDays(1)
    }

    /**
     * LocalDate has no zone or time, so these formatters need no zone.
     */
    fun dayMonthNumbers(date: LocalDate): String = date.format(dayMonthNumbersFormatter)

    fun dayMonthYearNumbers(date: LocalDate): String = date.format(dayMonthYearNumersFormatter)
}
