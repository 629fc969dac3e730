/*
 * Time helpers that turn durations into plain strings or localized string holders, round zoned
 * times to minute steps, add or subtract Kotlin durations, read the current time in the Prague
 * zone and spot times shifted by a spring-forward daylight-saving gap. Each function stands alone;
 * the composable ones need a running composition to read the locale.
 */
package com.norbetra.android.core.utils

import androidx.compose.runtime.Composable
import com.norbetra.android.core.Plurals
import com.norbetra.android.core.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.time.ServerTime
import java.time.DayOfWeek
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.zone.ZoneRules
import kotlin.math.absoluteValue
import kotlin.time.Duration
import kotlin.time.Instant
import kotlin.time.toKotlinInstant

/**
 * nowInPrague below reads ServerTime.PRAGUE_TIMEZONE, not this value.
 */
val PRAGUE_TIMEZONE: ZoneId = ZoneId.of("Europe/Prague")

/** Formats the names of the day of the week
 *
 * @param firstUpperCase indicates if the first character should be in upper case (locale dependent)
 *
 * @return the full name of the day of the week for the current [locale]
 */
@Composable
fun DayOfWeek.fullText(firstUpperCase: Boolean = true): String {
    val value = getDisplayName(TextStyle.FULL, locale())
    return if (firstUpperCase) {
        value.replaceFirstChar { it.uppercaseChar() }
    } else {
        value
    }
}

/**
 * The sign is dropped and the hours field shows only when non-zero, e.g. 3725 s gives "1:02:05"
 * and -125 s gives "2:05".
 */
fun Duration.toHoursMinutesSeconds(): String {
    val secs: Long = inWholeSeconds
    val absSecs = secs.absoluteValue
    val absSeconds = absSecs % 60
    val absMinutes = (absSecs % 3600) / 60
    val absHours = absSecs / 3600
    return if (absHours > 0) {
        "%d:%02d:%02d".format(absHours, absMinutes, absSeconds)
    } else {
        "%d:%02d".format(absMinutes, absSeconds)
    }
}

fun Duration.toDaysHoursMinutesText(showDaysAfter: Int = 3): StringHolder {
    val duration = absoluteValue
    // Days split out only when whole days exceed showDaysAfter; otherwise they stay in the hours,
    // e.g. with the default 3, 2 d 5 h gives 53 hours, while 4 d 5 h gives 4 days and 5 hours.
    val days = if (duration.inWholeDays > showDaysAfter) duration.inWholeDays.toInt() else 0
    val hours = (duration.inWholeHours - days * 24).toInt()
    // Seconds are dropped, and zero-valued parts are left out below, so a duration under one
    // minute yields an empty template.
    val mins = (duration.inWholeMinutes % 60).toInt()

    val daysStr = if (days > 0) Plurals(R.plurals.days, days) else null
    val hoursStr = if (hours > 0) Plurals(R.plurals.hours, hours) else null
    val minsStr = if (mins > 0) Plurals(R.plurals.minutes, mins) else null

    val andWild = StringTemplate(" %s ", StringResource(R.string.core_and))

    val parts = mutableListOf<StringHolder>()
    // The "and" separator goes between parts but not after the last, e.g. days, hours and minutes
    // become "d and h and m".
    listOfNotNull(daysStr, hoursStr, minsStr).apply {
        var i = 0
        val last = lastIndex
        forEach { part ->
            parts += part
            if (i++ != last) parts += andWild
        }
    }

    // One "%s" per collected part, so the template just concatenates parts and separators in
    // order.
    return StringTemplate("%s".repeat(parts.size), parts)
}

fun Duration.toHoursOrMinsText(floorAfterHours: Int = 2): StringHolder {
    val duration = absoluteValue
    val hours = duration.inWholeHours.toInt()

    // At or above the threshold the minutes are floored away, e.g. 150 min gives the 2-hour
    // plural, while 90 min gives "90 min".
    return if (hours >= floorAfterHours) {
        Plurals(R.plurals.hours, hours)
    } else {
        StringTemplate("%s %s", listOf(duration.inWholeMinutes.toString(), StringResource(R.string.min)))
    }
}

fun ZonedDateTime.ceilToNearestXMinutes(minutes: Int): ZonedDateTime =
    truncatedTo(ChronoUnit.MINUTES)
        .let { time ->
            val offMinutes = time.minute.mod(minutes)
            // Seconds were truncated first, so 10:15:30 stays 10:15; for 10:07 with 15, off is 7
            // and rest 8, giving 10:15, and an exact multiple gets 0 instead of a full step.
            // minutes must be positive, as mod by zero throws.
            val rest = (minutes - offMinutes).takeIf { it != minutes }?.toLong() ?: 0L
            time.plusMinutes(rest)
        }

/**
 * With 15, 10:30 becomes 10:31 while 10:31 is returned unchanged; seconds are kept.
 */
fun ZonedDateTime.ceilToNextMinuteIfMultipleOf(minutes: Int): ZonedDateTime =
    if (minute % minutes == 0) plusMinutes(1) else this

operator fun ZonedDateTime.plus(duration: Duration): ZonedDateTime = plusNanos(duration.inWholeNanoseconds)

operator fun ZonedDateTime.minus(duration: Duration): ZonedDateTime = minusNanos(duration.inWholeNanoseconds)

fun ZonedDateTime.toKotlinInstant(): Instant = toInstant().toKotlinInstant()

fun nowInPrague(): ZonedDateTime = java.time.Instant.now().atZone(ServerTime.PRAGUE_TIMEZONE)

/**
 * Moves the local time back by the most recent gap length; if that earlier wall time has no valid
 * offset, it lies inside the gap. E.g. with a 02:00 to 03:00 jump, 03:30 maps to 02:30, which is
 * invalid, so it returns that date with 03:30; 05:00 maps to a valid 04:00 and returns null.
 */
fun ZonedDateTime.checkDstSpringForwardAdjustment(): DstSpringForwardAdjustment? {
    val rules: ZoneRules = zone.rules

    val previous = rules.previousTransition(toInstant())
    // No earlier transition, or an overlap rather than a gap, means no spring-forward shift
    // applies.
    return if (previous == null || !previous.isGap) {
        null
    } else {
        val gap = previous.duration
        // Move the time back by the gap length
        val adjusted = toLocalDateTime().minus(gap)

        // Only a time that lands inside the gap was pushed forward by the transition
        if (rules.getValidOffsets(adjusted).isNotEmpty()) {
            null
        } else {
            // Pairs the date of the moved-back time with this object's own local time.
            DstSpringForwardAdjustment(adjusted.toLocalDate(), toLocalTime())
        }
    }
}

/** The locale of the current configuration. */
@Composable
fun locale(): java.util.Locale = androidx.compose.ui.platform.LocalContext.current.getLocale()
