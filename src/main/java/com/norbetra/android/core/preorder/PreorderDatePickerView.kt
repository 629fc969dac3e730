/*
 * Lets the user pick a preorder date and time with three NumberPickers: a day column, an hour
 * column and a column of 5-minute steps. setup must run first: it takes the current time in the
 * zone of the given date, works out the earliest and latest selectable instants, builds the list
 * of days, installs the value listeners and selects the starting value. Changing the day clamps
 * the selection between the two bounds and narrows the hour and minute ranges on the boundary
 * days. Changing the hour on the first day narrows or widens the minute range. Each picker
 * listener reports the resulting time through the listener given to setOnChangeListener.
 */
package com.norbetra.android.core.preorder

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.norbetra.android.core.R
import com.norbetra.android.core.databinding.PreorderDatePickerLayoutBinding
import com.norbetra.android.core.utils.ceilToNearestXMinutes
import com.norbetra.android.core.utils.ceilToNextMinuteIfMultipleOf
import java.time.ZonedDateTime
import java.time.temporal.ChronoField
import java.time.chrono.ChronoZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PreorderDatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflates the layout into this view, so the pickers are children of this LinearLayout.
     */
    private val binding = PreorderDatePickerLayoutBinding.bind(
        inflate(context, R.layout.preorder_date_picker_layout, this)
    )
    /**
     * Entries are "0" to "23", so a hour picker value is both the index and the hour.
     */
    private val hourValues = getHourPickerValues()
    /**
     * Twelve entries, "00" to "55"; the minute picker value is an index, and the minute is that
     * index times 5.
     */
    private val minuteValues = getMinutePickerValues(MINUTES_INTERVAL)

    private var onChangeListener: ((ZonedDateTime) -> Unit)? = null
    private var initialDate: ZonedDateTime? = null

    /**
     * Accessing this before setup throws, and the listeners and getSelectedZonedDateTime all read
     * it.
     */
    private lateinit var datePickerValues: List<DatePickerValue>

    private lateinit var firstPossibleDate: ZonedDateTime
    private lateinit var lastPossibleDate: ZonedDateTime

    fun setup(
        date: ZonedDateTime,
        earliestAllowed: Duration?,
        latestAllowed: Duration?,
        latestLimit: ZonedDateTime?,
    ) {
        // With no upper bound, the range defaults to 168 hours, which is seven days ahead.
        val validMaxDate = latestAllowed ?: 168.toDuration(DurationUnit.HOURS)
        val preorderAvailabilityDelay = (earliestAllowed?.inWholeMinutes ?: 30).toInt()

        this.initialDate = date
        // Taking the zone from the date keeps now, the bounds and the day entries in one zone,
        // which isSameDay and the dayOfYear match depend on.
        val timezone = TimeZone.getTimeZone(date.zone.id)
        firstPossibleDate = initFirstPossibleDate(preorderAvailabilityDelay, MINUTES_INTERVAL, timezone)
        lastPossibleDate = initLastPossibleDate(validMaxDate, timezone, latestLimit)

        // datePickerValues must be set before initDatePicker, whose setInitValue selects a day
        // from this list.
        datePickerValues = getDatePickerValues(validMaxDate, firstPossibleDate, timezone, latestLimit)
        initTimePickers(MINUTES_INTERVAL, datePickerValues)
        initDatePicker(datePickerValues)
    }

    private fun getHourPickerValues() = Array(HOURS_IN_DAY) { "$it" }

    /**
     * @param minuteInterval minutes interval - must be divisible by 60
     * e.g. 60 / 10 -> 10min interval before min picker repeated -> 00, 10, 20...
     */
    private fun getMinutePickerValues(minuteInterval: Int) =
        Array(MINUTES_IN_HOUR / minuteInterval) {
            // For index 1, minutes is 5 and the label is "05".
            val minutes = minuteInterval * it
            "${if (minutes < 10) "0" else ""}$minutes"
        }

    private fun getDatePickerValues(
        maxDate: Duration,
        firstPossibleDate: ZonedDateTime,
        timezone: TimeZone,
        maxDateOverride: ZonedDateTime?,
    ): List<DatePickerValue> {
        val now = ZonedDateTime.now(timezone.toZoneId())

        return buildList {
            // Skips days before the first possible date; if now is 23:50 and the delay pushes the
            // first slot past midnight, offset is 1 and no "today" entry is built.
            val offset = now.daysDifference(firstPossibleDate)
            // For 168 hours this is 7 + 2 = 9, so day offsets run from offset up to 8.
            val numberOfDates = (maxDate.inWholeHours / HOURS_IN_DAY) + 2
            for (dayOffset in offset until numberOfDates) {
                // Normalize the time to start of day + 12 hours offset to have consistent behavior
                val date = now.truncatedTo(ChronoUnit.DAYS).withHour(12).plusDays(dayOffset)
                // Only the current day gets the "today" label.
                val dateLabel = if (dayOffset == 0L) {
                    resources.getString(R.string.today)
                } else {
                    // Passing the same start and end instant formats a single date, with an
                    // abbreviated weekday, in the picker's zone.
                    DateUtils.formatDateRange(
                        context,
                        Formatter(StringBuilder(), Locale.getDefault()),
                        date.toInstant().toEpochMilli(),
                        date.toInstant().toEpochMilli(),
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY,
                        timezone.id
                    ).toString()
                }

                // A day is kept only if its start is not after the override, so a limit of 10:00 on a
                // day keeps that day with the times up to the limit.
                if (maxDateOverride == null || date.truncatedTo(ChronoUnit.DAYS) <= maxDateOverride) {
                    add(DatePickerValue(dateLabel, date))
                }
            }
        }
    }

    private fun initFirstPossibleDate(
        minutesDelay: Int,
        minutesInterval: Int,
        timezone: TimeZone,
    ): ZonedDateTime {
        val now = ZonedDateTime.now(timezone.toZoneId())
        // The delay is added between two rounding helpers so the result lands on the
        // minutesInterval grid.
        val nowPlusInterval = now
            .ceilToNextMinuteIfMultipleOf(minutesInterval)
            .plusMinutes(minutesDelay.toLong())
        val minDate = nowPlusInterval.ceilToNearestXMinutes(minutesInterval)

        val remainder = minDate.minute % minutesInterval
        if (remainder != 0) {
            minDate.plusMinutes((minutesInterval - remainder).toLong())
        }

        // Setting milli-of-second to 0 also clears the nanoseconds, so this matches picker values,
        // which also have zero seconds.
        return minDate.withSecond(0).withMillis(0)
    }

    private fun initLastPossibleDate(
        maxDate: Duration,
        timezone: TimeZone,
        maxDateOverride: ZonedDateTime?,
    ): ZonedDateTime {
        val now = ZonedDateTime.now(timezone.toZoneId())

        // Uses the hour reached after the duration, with minute 55, the last slot on a 5-minute
        // grid.
        val initMaxDate = now.getLastPossibleDateForPicker(maxDate)

        // The override replaces the computed bound only when it is earlier.
        return if (maxDateOverride != null && maxDateOverride < initMaxDate) {
            maxDateOverride
        } else {
            initMaxDate
        }
    }

    private fun initTimePickers(minutesInterval: Int, datePickerValues: List<DatePickerValue>) {
        // Moving onto the first possible hour raises the minute floor; moving off it resets the
        // floor to 0. With a first possible time of 14:35, choosing hour 14 starts the minutes at
        // "35".
        binding.hourPicker.setOnValueChangedListener { _, oldVal, newVal ->
            val date = datePickerValues[binding.datePicker.value].date
            // Adjust the minute range when moving to or from the first possible hour
            if (firstPossibleDate.isSameDay(date)) {
                // Check minimal boundaries
                if (oldVal == firstPossibleDate.hour) {
                    updateMinutePicker(minValue = 0, minutesInterval)
                } else if (newVal == firstPossibleDate.hour) {
                    updateMinutePicker(minValue = firstPossibleDate.minute, minutesInterval)
                }
            }
            onChangeListener?.invoke(getSelectedZonedDateTime())
        }

        binding.minutePicker.setOnValueChangedListener { _, _, _ ->
            onChangeListener?.invoke(getSelectedZonedDateTime())
        }
    }

    private fun updateMinutePicker(minValue: Int, minutesInterval: Int) {
        // For a floor of 35 minutes, start is 7 and end is 11, so the picker shows "35" to "55".
        val start = minValue / minutesInterval
        val end = (MINUTES_IN_HOUR / minutesInterval) - 1
        // Wrapping is allowed only when the full hour is shown.
        val isWrap = start == 0
        // Copying from start gives end - start + 1 labels, one for each value in the range.
        val minutePickerValues = minuteValues.copyOfRange(start, minuteValues.size)
        binding.minutePicker.setDisplayedValues(
            start,
            end,
            isWrap,
            minutePickerValues
        )
    }

    private fun updateHourPicker(minValue: Int, maxValue: Int) {
        // Wrapping is allowed only when all 24 hours are selectable.
        val isWrap = minValue == 0 && maxValue == 23
        val hourPickerValues = hourValues.copyOfRange(minValue, hourValues.size)
        binding.hourPicker.setDisplayedValues(
            minValue,
            maxValue,
            isWrap,
            hourPickerValues
        )
    }

    private fun NumberPicker.setDisplayedValues(
        minValue: Int,
        maxValue: Int,
        wrapSelectorWheel: Boolean,
        values: Array<String>,
    ) {
        // Clearing the labels first means changing the range never indexes an old array shorter
        // than the new range. Setting them last checks the new array against the new range.
        displayedValues = null
        this.minValue = minValue
        this.maxValue = maxValue
        this.wrapSelectorWheel = wrapSelectorWheel
        displayedValues = values
    }

    private fun initHourAndMinutePickers(selectedDate: ZonedDateTime) {
        val isFirstPossibleDateSelected = firstPossibleDate.isSameDay(selectedDate)
        val isLastPossibleDateSelected = lastPossibleDate.isSameDay(selectedDate)
        // Compares hours only; it matters only when the first possible day is selected.
        val shouldLimitHoursByEarliest = (firstPossibleDate.hour == selectedDate.hour)

        val minValueHour = if (isFirstPossibleDateSelected) firstPossibleDate.hour else 0
        val maxValueHour = if (isLastPossibleDateSelected) lastPossibleDate.hour else 23

        // Minutes are floored only on the first day at the earliest hour.
        val minValueMinute = if (isFirstPossibleDateSelected && shouldLimitHoursByEarliest) {
            firstPossibleDate.minute
        } else {
            0
        }
        updateHourPicker(minValueHour, maxValueHour)
        updateMinutePicker(minValueMinute, MINUTES_INTERVAL)
    }

    private fun initDatePicker(datePickerValues: List<DatePickerValue>) {
        val values = datePickerValues.map { it.label }.toTypedArray()
        binding.datePicker.displayedValues = values
        binding.datePicker.minValue = 0
        binding.datePicker.maxValue = values.size - 1
        // No wrapping, so the list keeps its order from the earliest day to the last.
        binding.datePicker.wrapSelectorWheel = false
        binding.datePicker.setOnValueChangedListener { _, _, _ ->
            // Handle edge cases with the first or last possible date
            val selectedDate = getSelectedZonedDateTime()
            // ZonedDateTime is Comparable over ChronoZonedDateTime, so coerceIn is typed that way
            // and the result is cast back. For example, 10:00 on the first day when the first slot
            // is 14:35 becomes 14:35.
            val validSelection = selectedDate.coerceIn<ChronoZonedDateTime<*>>(
                firstPossibleDate,
                lastPossibleDate
            ) as ZonedDateTime
            initHourAndMinutePickers(validSelection)
            onChangeListener?.invoke(validSelection)
        }
        setInitValue()
    }

    private fun setInitValue() {
        // A missing or early initial date starts at the first possible time; a late one starts at
        // the last possible time.
        val initDate = initialDate.let {
            if (it == null || it < firstPossibleDate) {
                firstPossibleDate
            } else if (it > lastPossibleDate) {
                lastPossibleDate
            } else {
                it
            }
        }

        for (i in datePickerValues.indices) {
            // Days are matched by day of year only.
            if (datePickerValues[i].date.dayOfYear == initDate.dayOfYear) {
                binding.datePicker.value = i
                initHourAndMinutePickers(initDate)
                binding.hourPicker.value = initDate.hour
                // Converts the minute to an index; 35 gives 7, and a minute off the 5-minute grid
                // is rounded down.
                binding.minutePicker.value = initDate.minute / MINUTES_INTERVAL
                break
            }
        }
    }

    /**
     * Reads labels by the pickers' indices and puts the hour and minute on the noon-normalised day
     * entry.
     */
    private fun getSelectedZonedDateTime(): ZonedDateTime {
        val date = datePickerValues[binding.datePicker.value].date
        val hour = hourValues[binding.hourPicker.value].toInt()
        val minute = minuteValues[binding.minutePicker.value].toInt()
        return date.withHour(hour).withMinute(minute).withSecond(0).withMillis(0)
    }

    fun setOnChangeListener(listener: (ZonedDateTime) -> Unit) {
        this.onChangeListener = listener
    }

    private class DatePickerValue(
        val label: String,
        val date: ZonedDateTime,
    )

    companion object {
        private const val HOURS_IN_DAY = 24

        private const val MINUTES_IN_HOUR = 60

        /**
         * Must divide 60 evenly, since the minute labels and indices assume a whole number of
         * steps per hour.
         */
        const val MINUTES_INTERVAL = 5
    }
}

/**
 * Set the milli-of-second field.
 *
 * @param millis milli-of-second to set
 * @return a copy of this date with the requested milli-of-second
 */
private fun ZonedDateTime.withMillis(millis: Long): ZonedDateTime = with(ChronoField.MILLI_OF_SECOND, millis)

/**
 * Determine if two [ZonedDateTime] are from the same day but ignore time.
 * Must be set to the same zone otherwise false result may be wrongly evaluated.
 *
 * @return true if both dates are from the same day, otherwise false
 */
private fun ZonedDateTime.isSameDay(other: ZonedDateTime) = dayOfYear == other.dayOfYear && year == other.year

/**
 * Get days difference between two dates.
 *
 * @return days difference between this date and [other] date
 */
private fun ZonedDateTime.daysDifference(other: ZonedDateTime): Int {
    // For this date on 31 December 2023 (day 365) and other on 1 January 2024 (day 1), the result
    // is 1 + 1 * 365 - 365 = 1.
    val yearDifference = other.year - year
    return other.dayOfYear + yearDifference * toLocalDate().lengthOfYear() - dayOfYear
}

