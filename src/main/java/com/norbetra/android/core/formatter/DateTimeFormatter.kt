/*
 * Turns dates, instants and times into display text, using patterns and day words read from the
 * app's string resources. When a value falls on today, yesterday or tomorrow in the given zone, a
 * day word can replace the date; otherwise a pattern formats it. Formatters built in the
 * constructor are reused on every call. Zone-dependent formatters are built on each call. Methods
 * that take a ZoneId judge the calendar day in that zone, so one instant can be today in one zone
 * and yesterday in another.
 */
package com.norbetra.android.core.formatter

import android.content.Context
import android.text.format.DateUtils
import com.norbetra.android.core.R
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.utils.toKotlinInstant
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale
import kotlin.time.Instant
import kotlin.time.toJavaInstant
import kotlin.time.toKotlinInstant

/**
 * There is one instance per CoreGraphScope graph, so the strings, patterns and Locale.getDefault()
 * below are read once, when that instance is created.
 */
@SingleIn(CoreGraphScope::class)
@Inject
class DateTimeFormatter(private val context: Context) {

    /**
     * These cached day words are returned in place of a formatted date by
     * getTodayOrNeighboringDayString and by the short-date methods.
     */
    private val today: String = context.getString(R.string.today)
    private val yesterday: String = context.getString(R.string.yesterday)
    private val tomorrow: String = context.getString(R.string.tomorrow)
    /**
     * No zone is set here, so java.util.Date values are formatted in the device's default time
     * zone.
     */
    private val shortDateFormat = SimpleDateFormat(
        context.getString(R.string.short_date_format),
        Locale.getDefault()
    )
    /**
     * Uses the same pattern as shortDateFormat, but as a java.time formatter for LocalDate, which
     * carries no zone.
     */
    private val dayMonthNumbersFormatter = java.time.format.DateTimeFormatter.ofPattern(
        context.getString(R.string.short_date_format),
        Locale.getDefault()
    )
    private val dayMonthYearNumbersFormatter = java.time.format.DateTimeFormatter.ofPattern(
        context.getString(R.string.date_with_year_format),
        Locale.getDefault()
    )
    private val shortDateWithWeekDayFormat = SimpleDateFormat(
        context.getString(R.string.short_date_with_week_day_format),
        Locale.getDefault()
    )
    private val dateFormat = SimpleDateFormat(
        context.getString(R.string.date_with_year_format),
        Locale.getDefault()
    )
    private val timeFormat = SimpleDateFormat(
        context.getString(R.string.time_format),
        Locale.getDefault()
    )

    /**
     * withZone converts a java Instant into the zone before the pattern is applied. An Instant has
     * no date fields of its own, so formatting it without a zone fails.
     */
    private fun shortDateFormatter(zoneId: ZoneId) = java.time.format.DateTimeFormatter
        .ofPattern(context.getString(R.string.short_date_format))
        .withZone(zoneId)

    private fun dateWithWeekDayAndTimeFormatter(zoneId: ZoneId) = java.time.format.DateTimeFormatter
        .ofPattern(context.getString(R.string.date_with_week_day_and_time_format))
        .withZone(zoneId)

    private fun dateFormatter(zoneId: ZoneId) = java.time.format.DateTimeFormatter
        .ofPattern(context.getString(R.string.date_with_year_format))
        .withZone(zoneId)

    /**
     * Used for JAVA's Date.
     * **/
    fun formatShortDate(date: Date): String {
        // DateUtils.isToday judges the day in the device's default zone. The Instant overload
        // below uses the zoneId passed in instead.
        return if (DateUtils.isToday(date.time)) today
        else shortDateFormat.format(date.time)
    }

    /**
     * Used for kotlin's instant.
     * **/
    fun formatShortDate(date: Instant, zoneId: ZoneId): String {
        return if (isToday(date, zoneId))
            today
        else {
            shortDateFormatter(zoneId).format(date.toJavaInstant())
        }
    }

    fun formatDateWithWeekDayAndTime(date: Instant, zoneId: ZoneId): String =
        dateWithWeekDayAndTimeFormatter(zoneId).format(date.toJavaInstant())

    fun formatDate(date: Instant, zoneId: ZoneId): String =
        dateFormatter(zoneId).format(date.toJavaInstant())

    /**
     * Formats [localDate] as a date with year, taking the start of the day in [zoneId].
     */
    fun formatLocalDate(localDate: LocalDate, zoneId: ZoneId): String {
        // Takes the start of the day in zoneId and formats it back in the same zone, so the
        // printed date is localDate itself whatever the zone's offset.
        val instant = localDate.atStartOfDay(zoneId).toInstant()
        return formatDate(instant.toKotlinInstant(), zoneId)
    }

    /**
     * The pattern is read and compiled on each call, in the default locale at that moment.
     */
    fun formatTime(date: Instant, zoneId: ZoneId): String =
        java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.time_format)).withZone(zoneId)
            .format(date.toJavaInstant())

    /**
     * LocalTime has no zone, so no withZone is needed; this uses the same padded pattern as
     * formatTimePadded.
     */
    fun formatLocalTime(time: LocalTime): String =
        time.format(java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.time_format_padded)))

    fun formatTimePadded(date: Instant, zoneId: ZoneId): String =
        java.time.format.DateTimeFormatter.ofPattern(context.getString(R.string.time_format_padded))
            .withZone(zoneId).format(date.toJavaInstant())

    /**
     * Writes the day word or the dated year format, one space, then the time. For example, an
     * instant at 23:30 UTC with a UTC+2 zone is judged and shown on the next local day, at 01:30.
     */
    fun formatDateTimeWithDayNames(instant: Instant, zoneId: ZoneId): String = buildString {
        append(getTodayOrNeighboringDayString(instant, zoneId) ?: formatDate(instant, zoneId))
            .append(" ")
            .append(formatTime(instant, zoneId))
    }

    /**
     * Checks today, then yesterday, then tomorrow, and each check calls LocalDate.now on its own.
     * Null means the day is more than one day away, and callers then fall back to a full date.
     */
    fun getTodayOrNeighboringDayString(instant: Instant, zoneId: ZoneId): String? = when {
        isToday(instant, zoneId) -> today
        isYesterday(instant, zoneId) -> yesterday
        isTomorrow(instant, zoneId) -> tomorrow
        else -> null
    }

    /**
     * Formats [date] as "today" or as the date, followed by the time.
     */
    fun formatOrderTime(date: ZonedDateTime): StringHolder {
        // Today stays a resource reference inside the returned StringHolder rather than the cached
        // today string. Any other day is formatted to text now, in the ZonedDateTime's own zone.
        val day = if (isToday(date.toKotlinInstant(), date.zone)) {
            StringResource(R.string.today)
        } else {
            SimpleString(formatDate(date.toKotlinInstant(), date.zone))
        }
        val time = SimpleString(formatTime(date.toKotlinInstant(), date.zone))
        // The two parts fill the two %s slots, day first and then time, separated by one space.
        return StringTemplate("%s %s", listOf(day, time))
    }

    /**
     * Whether the instant represents the current day, based on provided [zoneId].
     **/
    fun isToday(instant: Instant, zoneId: ZoneId): Boolean =
        instant.toJavaInstant().atZone(zoneId).toLocalDate() == LocalDate.now(zoneId)

    /**
     * Whether the instant represents the yesterday, based on provided [zoneId].
     **/
    fun isYesterday(instant: Instant, zoneId: ZoneId): Boolean =
        instant.toJavaInstant().atZone(zoneId).toLocalDate() == LocalDate.now(zoneId).plusDays(-1)

    /**
     * Whether the instant represents the tomorrow, based on provided [zoneId].
     **/
    fun isTomorrow(instant: Instant, zoneId: ZoneId): Boolean =
        instant.toJavaInstant().atZone(zoneId).toLocalDate() == LocalDate.now(zoneId).plusDays(1)

    /**
     * Formats [date] in short format with day-month in numbers.
     */
    fun dayMonthNumbers(date: LocalDate): String = date.format(dayMonthNumbersFormatter)

    /**
     * Formats [date] in short format with day-month-year in numbers.
     */
    fun dayMonthYearNumbers(date: LocalDate): String = date.format(dayMonthYearNumbersFormatter)
}
