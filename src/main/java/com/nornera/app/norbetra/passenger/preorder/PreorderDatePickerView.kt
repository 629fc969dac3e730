/*
 * A LinearLayout with three NumberPickers for day, hour and minute that only offers times from an
 * earliest allowed moment onward. setup must run before anything else: it computes that earliest
 * moment, builds the list of day entries and wires the listeners, and it is the only place that
 * fills the lateinit state. A change on the date picker re-ranges the hour and minute pickers
 * through initHourAndMinutePickers. A change on the hour picker re-ranges only the minutes, and
 * only on the restricted day. selectedDateTime turns the three picker positions back into an
 * Instant.
 */
package com.nornera.app.norbetra.passenger.preorder

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.databinding.PreorderDatePickerLayoutBinding
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Formatter
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class PreorderDatePickerView : LinearLayout {

    private val binding = PreorderDatePickerLayoutBinding.bind(
        inflate(context, R.layout.preorder_date_picker_layout, this)
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Stays null until setup runs, while firstPossibleDate and datePickerValues throw if they are
     * read before setup.
     */
    private var initialDate: Calendar? = null
    private lateinit var firstPossibleDate: Calendar
    /**
     * Picker values act as indexes into these arrays: the hour value equals the hour, and minute
     * value v means v * 5 minutes.
     */
    private val hourValues = getHourPickerValues()
    private val minuteValues = getMinutePickerValues(MINUTES_INTERVAL)
    private lateinit var datePickerValues: List<DatePickerValue>

    fun setup(initialDate: ZonedDateTime, delayMinutes: Duration?, daysLong: Duration?) {
        // Null limits fall back to 7 days and a 30-minute delay, so setup(now, null, null) offers
        // times from about half an hour ahead up to 7 days out.
        val dayToPick = daysLong?.toDays()?.toInt() ?: 7
        val minutesBefore = delayMinutes?.toMinutes()?.toInt() ?: 30

        this.initialDate = GregorianCalendar.from(initialDate)
        val timeZone = TimeZone.getTimeZone(initialDate.zone.id)
        firstPossibleDate = initFirstPossibleDate(minutesBefore, MINUTES_INTERVAL, timeZone)
        // The today entry exists only if the earliest allowed time still falls on today. At 23:50
        // with a 30-minute delay the earliest time is 00:20, so the list starts with tomorrow.
        datePickerValues = getDatePickerValues(
            dayToPick,
            firstPossibleDate.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance(timeZone).get(Calendar.DAY_OF_YEAR),
            timeZone,
        )

        initTimePickers(MINUTES_INTERVAL, datePickerValues)
        initDatePicker(datePickerValues)
    }

    private fun getHourPickerValues(): Array<String> {
        // Hours have no leading zero, so they run "0".."23".
        val hourValues = Array(HOURS_IN_DAY) { "" }
        for (i in 0 until HOURS_IN_DAY) {
            hourValues[i] = "$i"
        }
        return hourValues
    }

    private fun getInitialMinMinutes(hour: Int): Int {
        // Only hours are compared. A later hour means every minute of that hour is allowed.
        return if (hour > firstPossibleDate.get(Calendar.HOUR_OF_DAY)) {
            0
        } else firstPossibleDate.get(Calendar.MINUTE)
    }

    private fun getMinutePickerValues(minutesInterval: Int): Array<String> {
        // 60 / 5 gives 12 entries, "00" to "55".
        val minuteValues = Array(MINUTES_IN_HOUR / minutesInterval) { "" }
        for (i in minuteValues.indices) {
            val minute = i * minutesInterval
            val minuteStringBuilder = StringBuilder()
            // Pads single digits, so 5 becomes "05".
            if (minute < 10) {
                minuteStringBuilder.append("0")
            }
            minuteStringBuilder.append(minute)
            minuteValues[i] = minuteStringBuilder.toString()
        }

        return minuteValues
    }

    private fun getDatePickerValues(dayToPick: Int, today: Boolean, timeZone: TimeZone): List<DatePickerValue> {
        val dateValues = mutableListOf<DatePickerValue>()

        if (today) {
            val todayCalendar = Calendar.getInstance(timeZone)
            dateValues.add(
                DatePickerValue(
                    dateValueType = DateValueType.DATE_LATER_TODAY,
                    label = resources.getString(R.string.today),
                    date = todayCalendar
                )
            )
        }
        // Adds one entry per following day, each labelled with an abbreviated weekday and a date
        // formatted in the picker's time zone.
        for (i in 1..dayToPick) {
            val nextDate = Calendar.getInstance(timeZone)
            nextDate.add(Calendar.DAY_OF_YEAR, i)
            val nextDateLabel = DateUtils.formatDateRange(
                context, Formatter(StringBuilder(), Locale.getDefault()), nextDate.timeInMillis, nextDate.timeInMillis,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY,
                timeZone.id
            ).toString()

            // A later day is marked as restricted when it is the day of the earliest allowed time.
            // In the 23:50 case this makes tomorrow start at 00:20.
            dateValues.add(
                DatePickerValue(
                    dateValueType = if (nextDate.get(Calendar.DAY_OF_YEAR) == firstPossibleDate.get(Calendar.DAY_OF_YEAR)) DateValueType.DATE_LATER_TODAY else DateValueType.DATE_NEXT_DAYS,
                    label = nextDateLabel,
                    date = nextDate
                )
            )
        }

        return dateValues
    }

    /**
     * The first argument is the delay in minutes and the second is the rounding step. At 14:07
     * with a 30-minute delay: 14:37, then 37 % 5 = 2, so 3 minutes are added to give 14:40.
     * Seconds and milliseconds are then zeroed.
     */
    private fun initFirstPossibleDate(minutesInterval: Int, minuteInterval: Int, timeZone: TimeZone): Calendar {
        val firstDate = Calendar.getInstance(timeZone)
        firstDate.add(Calendar.MINUTE, minutesInterval)
        // Round up to the next whole minute interval
        val minute = firstDate.get(Calendar.MINUTE) % minuteInterval
        if (minute != 0) {
            firstDate.add(Calendar.MINUTE, minuteInterval - minute)
        }

        firstDate.set(Calendar.SECOND, 0)
        firstDate.set(Calendar.MILLISECOND, 0)

        return firstDate
    }

    private fun initTimePickers(minutesInterval: Int, datePickerValues: List<DatePickerValue>) {
        // With the earliest time at 14:40, moving the hour from 14 to 15 widens the minutes to the
        // full "00".."55". Moving back to 14 narrows them to start at "40".
        binding.hourPicker.setOnValueChangedListener { _, oldVal, newVal ->
            if (DateValueType.DATE_LATER_TODAY == datePickerValues[binding.datePicker.value].dateValueType) {
                if (oldVal == firstPossibleDate.get(Calendar.HOUR_OF_DAY)) {
                    updateMinutePicker(0, minutesInterval)
                } else if (newVal == firstPossibleDate.get(Calendar.HOUR_OF_DAY)) {
                    updateMinutePicker(firstPossibleDate.get(Calendar.MINUTE), minutesInterval)
                }
            }
        }
    }

    private fun updateMinutePicker(minValue: Int, minutesInterval: Int) {
        // A minute of 40 gives a minimum index of 8 and a maximum of 11, showing "40".."55".
        val minMinutePickerValue = minValue / minutesInterval
        val maxMinutePickerValue = MINUTES_IN_HOUR / minutesInterval - 1
        val displayValues = minuteValues.copyOfRange(minMinutePickerValue, minuteValues.size)
        setDisplayedValues(binding.minutePicker, minMinutePickerValue, maxMinutePickerValue, displayValues)
    }

    private fun updateHourPicker(minValue: Int) {
        val maxHourPickerValue = HOURS_IN_DAY - 1
        val displayValues = hourValues.copyOfRange(minValue, hourValues.size)
        setDisplayedValues(binding.hourPicker, minValue, maxHourPickerValue, displayValues)
    }

    private fun setDisplayedValues(
        numberPicker: NumberPicker,
        minValue: Int,
        maxValue: Int,
        displayValues: Array<String>
    ) {
        // Clears the labels first so that the new range is never applied while the previous array,
        // sized for the old range, is still attached.
        numberPicker.displayedValues = null
        numberPicker.minValue = minValue
        numberPicker.maxValue = maxValue
        // The wheel wraps only when the full range starting at 0 is shown.
        numberPicker.wrapSelectorWheel = 0 == minValue
        numberPicker.displayedValues = displayValues
    }

    private fun initHourAndMinutePickers(datePickerValue: DatePickerValue, hour: Int? = null) {
        when (datePickerValue.dateValueType) {
            DateValueType.DATE_LATER_TODAY -> {
                // On the restricted day the hours start at the earliest allowed hour.
                updateHourPicker(firstPossibleDate.get(Calendar.HOUR_OF_DAY))
                // Without a given hour, the picker's own is used, raised to the first possible one.
                updateMinutePicker(getInitialMinMinutes(hour ?: binding.hourPicker.value), MINUTES_INTERVAL)
            }
            DateValueType.DATE_NEXT_DAYS -> {
                updateHourPicker(0)
                updateMinutePicker(0, MINUTES_INTERVAL)
            }
        }
    }

    private fun initDatePicker(datePickerValues: List<DatePickerValue>) {
        // The position in the date picker equals the index into datePickerValues.
        val dateValues = datePickerValues.map { it.label }.toTypedArray()
        binding.datePicker.displayedValues = dateValues
        binding.datePicker.minValue = 0
        binding.datePicker.maxValue = dateValues.size - 1
        binding.datePicker.wrapSelectorWheel = false
        // A new day resets the hour and minute ranges; no hour is passed, so the hour picker's
        // current value decides the minute floor.
        binding.datePicker.setOnValueChangedListener { _, _, newVal ->
            initHourAndMinutePickers(datePickerValues[newVal])
        }

        setInitValue()
    }

    private fun setInitValue() {
        // The initial date is used only if it is not earlier than the earliest allowed time;
        // otherwise that earliest time is preselected.
        val defaultDate = if (initialDate != null && initialDate!! >= firstPossibleDate) {
            initialDate!!
        } else {
            firstPossibleDate
        }

        // Picks the first entry whose day of year matches. The ranges are set before the values so
        // that the values fall inside them. A minute of 40 becomes index 8. If no entry matches,
        // the pickers keep their defaults.
        for (i in this.datePickerValues.indices) {
            if (datePickerValues[i].date.get(Calendar.DAY_OF_YEAR) == defaultDate.get(Calendar.DAY_OF_YEAR)) {
                binding.datePicker.value = i
                initHourAndMinutePickers(datePickerValues[i], defaultDate.get(Calendar.HOUR_OF_DAY))
                binding.hourPicker.value = defaultDate.get(Calendar.HOUR_OF_DAY)
                binding.minutePicker.value = defaultDate.get(Calendar.MINUTE) / MINUTES_INTERVAL
                break
            }
        }
    }

    val selectedDateTime: Instant
        get() {
            // Writes the picked hour and minute into the Calendar stored for the chosen day, in
            // that Calendar's zone, and converts the result.
            val datePickerValue = datePickerValues[binding.datePicker.value].date
            datePickerValue.set(Calendar.HOUR_OF_DAY, hourValues[binding.hourPicker.value].toInt())
            datePickerValue.set(Calendar.MINUTE, minuteValues[binding.minutePicker.value].toInt())
            datePickerValue.set(Calendar.SECOND, 0)
            datePickerValue.set(Calendar.MILLISECOND, 0)
            return datePickerValue.toInstant()
        }

    /**
     * Holds the shown label and a Calendar taken at setup time and moved forward by whole days.
     */
    private inner class DatePickerValue(
        val dateValueType: DateValueType,
        val label: String,
        val date: Calendar,
    )

    /**
     * DATE_LATER_TODAY ranges begin at the earliest allowed time, while DATE_NEXT_DAYS offers
     * every hour and minute.
     */
    private enum class DateValueType {
        DATE_LATER_TODAY,
        DATE_NEXT_DAYS
    }

    companion object {
        private const val MINUTES_IN_HOUR = 60
        private const val HOURS_IN_DAY = 24
        private const val MINUTES_INTERVAL = 5
    }
}
