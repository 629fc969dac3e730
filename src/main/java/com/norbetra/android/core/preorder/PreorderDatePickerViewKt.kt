@file:JvmName("PreorderDatePickerViewKt")

package com.norbetra.android.core.preorder

import com.norbetra.android.core.utils.plus
import java.time.ZonedDateTime
import java.time.temporal.ChronoField
import kotlin.time.Duration

/**
 * Minute 55 is the last 5-minute slot of the hour, e.g. 10:12 plus 168 h gives 10:55 seven days
 * later.
 */
fun ZonedDateTime.getLastPossibleDateForPicker(duration: Duration): ZonedDateTime =
    plus(duration)
        .withMinute(55)
        .withSecond(0)
        .withMillis(0)

/**
 * Set the milli-of-second field.
 *
 * @param millis milli-of-second to set
 * @return a copy of this date with the requested milli-of-second
 */
internal fun ZonedDateTime.withMillis(millis: Long): ZonedDateTime = with(ChronoField.MILLI_OF_SECOND, millis)

/**
 * Determine if two [ZonedDateTime] are from the same day but ignore time.
 * Must be set to the same zone otherwise false result may be wrongly evaluated.
 *
 * @return true if both dates are from the same day, otherwise false
 */
internal fun ZonedDateTime.isSameDay(other: ZonedDateTime) = dayOfYear == other.dayOfYear && year == other.year

/**
 * Get days difference between two dates.
 *
 * @return days difference between this date and [other] date
 */
internal fun ZonedDateTime.daysDifference(other: ZonedDateTime): Int {
    val yearDifference = other.year - year
    // Uses this date's year length: Dec 30 (day 364 of 365) to Jan 2 next year gives 2 + 365 - 364
    // = 3.
    return other.dayOfYear + yearDifference * toLocalDate().lengthOfYear() - dayOfYear
}
