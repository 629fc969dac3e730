/*
 * Builds a three-wheel picker for a preorder date, hour and five-minute step, bounded by an
 * earliest and a latest reservable moment. The composable computes both bounds from the current
 * time, lists the selectable days, and clamps the incoming date into range. On every composition
 * computePickerBounds turns the three stored indices into the allowed hour and minute ranges and
 * their labels. Stored indices that fall outside those ranges are pulled back in. An effect then
 * reports the coerced selection to the caller through onDateSelected.
 */
package com.norbetra.android.core.preorder

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.previewdata.PreviewAppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.ceilToNearestXMinutes
import com.norbetra.android.core.utils.ceilToNextMinuteIfMultipleOf
import java.time.ZonedDateTime
import java.time.temporal.ChronoField.MILLI_OF_SECOND
import java.time.temporal.ChronoUnit
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val HOURS_IN_DAY = 24
private const val MINUTES_IN_HOUR = 60

/**
 * A wheel-style date picker that divides reservable time into segments for days, hours and minutes.
 * It allows users to select a date by spinning through a list of options, providing a user-friendly
 * interface for date selection.
 *
 * It also automatically adjusts the selectable time slots based on minimal and maximal reservable time.
 */
@Composable
fun PreorderDateTimePicker(
    date: ZonedDateTime,
    earliestAllowed: Duration?,
    latestAllowed: Duration?,
    latestLimit: ZonedDateTime?,
    onDateSelected: (ZonedDateTime) -> Unit,
    modifier: Modifier = Modifier,
    onScrollInProgressChanged: ((Boolean) -> Unit)? = null,
) {
    // Without latestAllowed the window is 168 hours, which gives the day loop in
    // getDatePickerValues an upper bound of 168 / 24 + 2 = 9.
    val maxDays = latestAllowed ?: 168.toDuration(DurationUnit.HOURS)
    // The earliest allowance becomes a whole-minute delay before the first slot, for example 45
    // minutes gives 45. A null allowance gives 30.
    val minutesPerInterval = earliestAllowed?.inWholeMinutes?.toInt() ?: MINUTES_IN_HOUR / 2 //fallback to 30 min
    val timeZone = TimeZone.getTimeZone(date.zone.id)

    // The first slot is computed from the current time only when a key changes, so it does not
    // advance while the picker stays on screen with the same inputs. The minute grid passed here
    // is 5.
    val firstPossibleDate =
        remember(minutesPerInterval, timeZone) { initFirstPossibleDate(minutesPerInterval, 5, timeZone) }
    val lastPossibleDate = remember(maxDays, timeZone, latestLimit) {
        initLastPossibleDate(maxDays, timeZone, latestLimit)
    }

    val context = LocalContext.current

    val todayDateString = stringResource(R.string.today)
    // The "today" label is resolved outside remember because stringResource needs composition. It
    // is a key, so the day list is rebuilt when that label changes.
    val datePickerValues = remember(maxDays, firstPossibleDate, lastPossibleDate, timeZone, latestLimit, todayDateString) {
        getDatePickerValues(
            context,
            maxDays,
            firstPossibleDate,
            lastPossibleDate,
            timeZone,
            latestLimit,
            todayDateString
        )
    }

    // The caller's date is clamped into the reservable window before it seeds the wheels, so an
    // outdated or too distant date starts at the nearest bound.
    val anchoredInitialDate = remember(date, firstPossibleDate, lastPossibleDate) {
        when {
            date < firstPossibleDate -> firstPossibleDate
            date > lastPossibleDate -> lastPossibleDate
            else -> date
        }
    }

    val initialDateIndex = remember(anchoredInitialDate, datePickerValues) {
        // Days are matched by year and day of year, ignoring time. If no listed day matches, the
        // first entry is used.
        datePickerValues.indexOfFirst { it.date.dayOfYear == anchoredInitialDate.dayOfYear && it.date.year == anchoredInitialDate.year }.coerceAtLeast(0)
    }

    // These states are remembered without keys, so the initial values are read only on the first
    // composition. A new date passed in later does not reset the wheels.
    val dateState = remember { mutableIntStateOf(initialDateIndex) }
    val hourState = remember { mutableIntStateOf(anchoredInitialDate.hour) }
    // The minute wheel stores a five-minute index, for example minute 37 becomes index 7, which
    // shows as 35.
    val minuteState = remember { mutableIntStateOf(anchoredInitialDate.minute / 5) }

    val bounds = computePickerBounds(
        datePickerValues = datePickerValues,
        dateIndex = dateState.intValue,
        hourIndex = hourState.intValue,
        minuteIndex = minuteState.intValue,
        firstPossibleDate = firstPossibleDate,
        lastPossibleDate = lastPossibleDate,
    )

    // Writing the coerced values back keeps the stored indices inside the current bounds. After a
    // day change narrows the range, the next scroll therefore starts from a valid value.
    if (bounds.coercedHourIndex != hourState.intValue) {
        hourState.intValue = bounds.coercedHourIndex
    }
    if (bounds.coercedMinuteIndex != minuteState.intValue) {
        minuteState.intValue = bounds.coercedMinuteIndex
    }

    val datePickerLabels = remember(datePickerValues) { datePickerValues.map { it.label } }

    // Track scroll state for each picker so the parent is notified while any of them scrolls.
    val dateScrolling = remember { mutableStateOf(false) }
    val hourScrolling = remember { mutableStateOf(false) }
    val minuteScrolling = remember { mutableStateOf(false) }
    // The parent is notified only when the combined flag flips, not for each wheel separately.
    val anyScrolling = dateScrolling.value || hourScrolling.value || minuteScrolling.value
    LaunchedEffect(anyScrolling) {
        onScrollInProgressChanged?.invoke(anyScrolling)
    }


    //When time is changed immediately without user interaction, time is modified -> if date-time is passed as a parameter
    // to the Composable, looks like user selected incorrect preorder time, so changes are propagated back to the parent
    LaunchedEffect(
        dateState.intValue,
        bounds.coercedHourIndex,
        bounds.coercedMinuteIndex,
    ) {
        // If the day list is empty there is nothing to report, so the effect stops.
        val selectedDate = datePickerValues.getOrNull(dateState.intValue)?.date
            ?: return@LaunchedEffect

        // The coerced indices are used instead of the raw state, so the caller never receives a
        // time outside the window. For example, day index 2 with hour 16 and minute index 7 gives
        // 16:35:00.000 on that day.
        val newDate = selectedDate
            .withHour(bounds.coercedHourIndex)
            .withMinute(bounds.coercedMinuteIndex * 5)
            .withSecond(0)
            .with(MILLI_OF_SECOND, 0)

        onDateSelected(newDate)
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WheelPicker(
            items = datePickerLabels,
            selectedIndex = dateState.intValue,
            onSelectedIndexChanged = { dateState.intValue = it },
            modifier = Modifier.weight(1f),
            accessibilityLabel = stringResource(R.string.accessibility_date_picker),
            onScrollInProgressChanged = { dateScrolling.value = it },
        )

        val hourItems = bounds.hourItems
        // The hour wheel only holds hours from hourMin upward, so its position is an offset. With
        // hourMin 14 and hour 16 the wheel shows item 2, and the callback adds hourMin back.
        val selectedHourOffset = (bounds.coercedHourIndex - bounds.hourMin).coerceAtLeast(0)
        WheelPicker(
            items = hourItems,
            selectedIndex = selectedHourOffset,
            onSelectedIndexChanged = { hourState.intValue = it + bounds.hourMin },
            modifier = Modifier.weight(0.5f),
            accessibilityLabel = stringResource(R.string.accessibility_hour_picker),
            wrapAround = bounds.hoursWrapAround,
            onScrollInProgressChanged = { hourScrolling.value = it },
        )

        val minuteItems = bounds.minuteItems
        // The minute wheel works the same way. With minuteMin 7 the first item is 35, and the
        // chosen position has minuteMin added back.
        val selectedMinuteIndex = (bounds.coercedMinuteIndex - bounds.minuteMin).coerceAtLeast(0)
        WheelPicker(
            items = minuteItems,
            selectedIndex = selectedMinuteIndex,
            onSelectedIndexChanged = { minuteState.intValue = it + bounds.minuteMin },
            modifier = Modifier.weight(0.5f),
            accessibilityLabel = stringResource(R.string.accessibility_minute_picker),
            wrapAround = bounds.minutesWrapAround,
            onScrollInProgressChanged = { minuteScrolling.value = it },
        )
    }
}

/**
 * The hour and minute limits are derived from where the selected day sits in the window. Only the
 * first day has its hours restricted from below, and only the last day from above. If the date
 * index is out of range, the first possible date is used as the selected day.
 */
private fun computePickerBounds(
    datePickerValues: List<DatePickerValue>,
    dateIndex: Int,
    hourIndex: Int,
    minuteIndex: Int,
    firstPossibleDate: ZonedDateTime,
    lastPossibleDate: ZonedDateTime,
): PickerBounds {
    val selectedDate = datePickerValues.getOrNull(dateIndex)?.date ?: firstPossibleDate
    val isFirstPossibleDay = firstPossibleDate.isSameDay(selectedDate)
    val isLastPossibleDay = lastPossibleDate.isSameDay(selectedDate)

    val hourMin = if (isFirstPossibleDay) firstPossibleDate.hour else 0
    // The coercion keeps the range non-empty even if the last slot's hour is earlier than the
    // first slot's hour on the same day.
    val hourMax = (if (isLastPossibleDay) lastPossibleDate.hour else HOURS_IN_DAY - 1).coerceAtLeast(hourMin)
    val coercedHourIndex = hourIndex.coerceIn(hourMin, hourMax)
    val hourItems = (hourMin..hourMax).map { it.toString() }
    // The wheel wraps only when the full 0 to 23 range is shown.
    val hoursWrapAround = hourMin == 0 && hourMax == HOURS_IN_DAY - 1

    val hourIsBoundaryAtFirstDay = isFirstPossibleDay && coercedHourIndex == firstPossibleDate.hour
    val hourIsBoundaryAtLastDay = isLastPossibleDay && coercedHourIndex == lastPossibleDate.hour

    // Minutes are limited only when the selected hour is the first or last possible one.
    val minutesMin =
        if (hourIsBoundaryAtFirstDay) (firstPossibleDate.minute / 5) else 0
    // The upper limit is minute index 11, or the last slot's minute divided by 5 on the boundary
    // hour. It is never below the lower limit. For example, a last slot at 18:20 gives 0 to 4 at
    // hour 18.
    val minutesMax =
        (if (hourIsBoundaryAtLastDay) (lastPossibleDate.minute / 5) else (MINUTES_IN_HOUR / 5) - 1).coerceAtLeast(minutesMin)
    val coercedMinuteIndex = minuteIndex.coerceIn(minutesMin, minutesMax)
    val minuteItems = (minutesMin..minutesMax).map {
        val minutes = it * 5
        // Minutes below ten are zero-padded, so index 1 shows "05".
        if (minutes < 10) "0$minutes" else minutes.toString()
    }
    val minutesWrapAround = minutesMin == 0 && minutesMax == (MINUTES_IN_HOUR / 5) - 1

    return PickerBounds(
        hourMin = hourMin,
        hourMax = hourMax,
        coercedHourIndex = coercedHourIndex,
        hourItems = hourItems,
        hoursWrapAround = hoursWrapAround,
        minuteMin = minutesMin,
        minuteMax = minutesMax,
        coercedMinuteIndex = coercedMinuteIndex,
        minuteItems = minuteItems,
        minutesWrapAround = minutesWrapAround,
    )
}

/**
 * The delay is added between the two rounding helpers, and the result is truncated to whole
 * minutes in the given zone.
 */
private fun initFirstPossibleDate(
    preorderAvailabilityDelay: Int,
    minuteInterval: Int,
    timeZone: TimeZone
): ZonedDateTime {
    val now = ZonedDateTime.now(timeZone.toZoneId())
    return now
        .ceilToNextMinuteIfMultipleOf(minuteInterval)
        .plusMinutes(preorderAvailabilityDelay.toLong())
        .ceilToNearestXMinutes(minuteInterval)
        .withSecond(0)
        .with(MILLI_OF_SECOND, 0)
}

private fun initLastPossibleDate(
    latestDuration: Duration,
    timeZone: TimeZone,
    latestLimit: ZonedDateTime?,
): ZonedDateTime {
    val now = ZonedDateTime.now(timeZone.toZoneId())
    // When latestLimit is set, the earlier of the two moments wins. The explicit cast brings the
    // result of minOf back to ZonedDateTime.
    return now.getLastPossibleDateForPicker(latestDuration)
        .let { if (latestLimit != null) minOf(it, latestLimit) as ZonedDateTime else it }
}

private fun getDatePickerValues(
    context: Context,
    maxDays: Duration,
    firstPossibleDate: ZonedDateTime,
    lastPossibleDate: ZonedDateTime,
    myTimeZone: TimeZone,
    latestLimit: ZonedDateTime?,
    todayDateString: String,
): List<DatePickerValue> {
    val now = ZonedDateTime.now(myTimeZone.toZoneId())

    val options = mutableListOf<DatePickerValue>()

    // Shared buffer and formatter for all formatted labels
    val builder = StringBuilder(50)
    val formatter = Formatter(builder, Locale.getDefault())

    // Counting starts at the number of calendar days from today to the first slot, so a first slot
    // after midnight leaves out the "today" entry. For example, a first slot tomorrow makes i
    // start at 1.
    for (i in now.daysDifference(firstPossibleDate).toLong() until maxDays.inWholeHours / HOURS_IN_DAY + 2) {
        // normalize date to noon to avoid epoch time day offsets
        val date =
            now.truncatedTo(ChronoUnit.DAYS).withHour(12).plusDays(i)
        val dateString =
            if (i == 0L) {
                // Only offset 0 gets the "today" text. Every other day is formatted with an
                // abbreviated weekday and a date.
                todayDateString
            } else {
                // The formatter appends into the shared builder, so the builder is emptied before
                // each label.
                builder.setLength(0)
                val time = date.toInstant().toEpochMilli()
                // Abbreviated weekday with date
                DateUtils.formatDateRange(
                    context,
                    formatter,
                    time,
                    time,
                    DateUtils.FORMAT_ABBREV_WEEKDAY or
                            DateUtils.FORMAT_SHOW_WEEKDAY or
                            DateUtils.FORMAT_SHOW_DATE,
                    myTimeZone.id,
                ).toString()
            }
        // Each day is tested by its local date: it is listed only if that date is not after the
        // date of latestLimit and not after lastPossibleDate.
        if ((latestLimit == null || !date.toLocalDate().isAfter(latestLimit.withZoneSameInstant(date.zone).toLocalDate())) && !date.toLocalDate().isAfter(lastPossibleDate.toLocalDate())) {
            options.add(
                DatePickerValue(
                    label = dateString,
                    date = date,
                )
            )
        }
    }

    // Days come out in ascending order, and a day before the first slot is never listed.
    return options
}

/**
 * Each side is converted to a local date in its own zone, and then the two dates are compared.
 */
private fun ZonedDateTime.isSameDay(other: ZonedDateTime): Boolean =
    this.toLocalDate() == other.toLocalDate()

/**
 * Whole calendar days between the local dates are counted. For example, 23:50 today to 00:20
 * tomorrow counts as 1.
 */
private fun ZonedDateTime.daysDifference(to: ZonedDateTime): Int =
    ChronoUnit.DAYS.between(this.toLocalDate(), to.toLocalDate()).toInt()

@DayNightPreview
@Composable
private fun PreorderDateTimePickerPreview() {
    PreviewAppTheme {
        // The preview passes a 30-minute latest window. Its lower bound of 30 / 24 + 2 = 3 still
        // allows up to three day entries.
        PreorderDateTimePicker(
            date = ZonedDateTime.now(),
            earliestAllowed = 30.minutes,
            latestAllowed = 30.minutes,
            latestLimit = null,
            onDateSelected = {},
        )
    }
}
