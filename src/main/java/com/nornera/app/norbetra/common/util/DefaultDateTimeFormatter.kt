package com.nornera.app.norbetra.common.util

import android.content.Context
import android.text.format.DateUtils
import com.nornera.app.norbetra.common.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Formats dates and times for display using patterns read from string resources. Overloads that
 * take a Date use SimpleDateFormat instances built once with the default locale and the device
 * time zone. Overloads that take an Instant build a java.time formatter on each call, bound to the
 * caller's ZoneId. The short-date variants show a localized "today" label in place of today's
 * date. LocalDate helpers use cached java.time formatters, which need no zone.
 */
class DefaultDateTimeFormatter(private val context: Context) : DateTimeFormatter {

    /**
     * All strings and formats here are resolved once at construction, so a later locale change
     * does not update this instance.
     */
    private val today = context.getString(R.string.today)
    /**
     * No time zone is set, so this formats in the device's default zone.
     */
    private val shortDateFormat = SimpleDateFormat(context.getString(R.string.short_date_format), Locale.getDefault())
    /**
     * Built from the same pattern as shortDateFormat but as a java.time formatter for LocalDate
     * values.
     */
    private val dayMonthNumbersFormatter = java.time.format.DateTimeFormatter
        .ofPattern(context.getString(R.string.short_date_format), Locale.getDefault())
    private val dayMonthYearNumersFormatter = java.time.format.DateTimeFormatter
        .ofPattern(context.getString(R.string.date_with_year_format), Locale.getDefault())
    private val shortDateWithWeekDayFormat = SimpleDateFormat(context.getString(R.string.short_date_with_week_day_format),
        Locale.getDefault())
    private val dateFormat = SimpleDateFormat(context.getString(R.string.date_with_year_format), Locale.getDefault())
    private val timeFormat = SimpleDateFormat(context.getString(R.string.time_format), Locale.getDefault())

    /**
     * Built on each call because the zone comes from the caller; ofPattern without a locale uses
     * the default format locale.
     */
    private fun shortDateFormatter(zoneId: ZoneId): java.time.format.DateTimeFormatter {
        return java.time.format.DateTimeFormatter
            .ofPattern(context.getString(R.string.short_date_format))
            .withZone(zoneId)
    }

    private fun dateFormatter(zoneId: ZoneId): java.time.format.DateTimeFormatter {
        return java.time.format.DateTimeFormatter
            .ofPattern(context.getString(R.string.date_with_year_format))
            .withZone(zoneId)
    }

    private fun timeFormatter(zoneId: ZoneId): java.time.format.DateTimeFormatter {
        return java.time.format.DateTimeFormatter
            .ofPattern(context.getString(R.string.time_format))
            .withZone(zoneId)
    }

    override fun formatShortDate(date: Date): String {
        return if (DateUtils.isToday(date.time)) {
            today
        } else {
            shortDateFormat.format(date.time)
        }
    }

    override fun formatShortDate(date: Instant, zoneId: ZoneId): String {
        // The today check goes through DateUtils in the device's default zone, while the fallback
        // below formats in zoneId.
        return if (DateUtils.isToday(date.toEpochMilli())) {
            today
        } else {
            // The formatter must carry a zone: an Instant has no date fields of its own, and
            // formatting it with a date pattern and no zone throws.
            shortDateFormatter(zoneId).format(date)
        }
    }

    override fun formatDate(date: Date): String {
        return dateFormat.format(date.time)
    }

    override fun formatDate(date: Instant, zoneId: ZoneId): String {
        return dateFormatter(zoneId).format(date)
    }

    override fun formatShortDateWithWeekDay(date: Date): String {
        return if (DateUtils.isToday(date.time)) {
            today
        } else {
            shortDateWithWeekDayFormat.format(date.time)
        }
    }

    override fun formatTime(date: Date): String {
        return timeFormat.format(date.time)
    }

    override fun formatTime(date: Instant, zoneId: ZoneId): String {
        return timeFormatter(zoneId).format(date)
    }

    override fun formatDateTime(instant: Instant, zoneId: ZoneId): String {
        // Both halves use the same zoneId, so the date and the time describe one local moment,
        // joined by a single space.
        return "${formatDate(instant, zoneId)} ${formatTime(instant, zoneId)}"
    }

    /**
     * Compares calendar dates in zoneId; for example, 23:30 UTC falls on the next calendar day in
     * a UTC+2 zone, so the result depends on zoneId.
     */
    override fun isToday(instant: Instant, zoneId: ZoneId): Boolean {
        val ldt = instant.atZone(zoneId).toLocalDate()
        // This local value shadows the today label field and holds the current date in zoneId.
        val today = LocalDate.now(zoneId)
        return ldt == today
    }

    override fun dayMonthNumbers(date: LocalDate): String {
        // Uses the short date pattern, as formatShortDate does, but never substitutes the today
        // label.
        return date.format(dayMonthNumbersFormatter)
    }

    override fun dayMonthYearNumbers(date: LocalDate): String {
        return date.format(dayMonthYearNumersFormatter)
    }
}
