package com.norbetra.android.pas.base.preorder

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker

import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.databinding.PreorderDatePickerLayoutBinding
import com.norbetra.android.core.utils.ceilToNearestXMinutes

import `j$`.time.Duration
import `j$`.time.Instant
import `j$`.time.ZonedDateTime
import `j$`.time.temporal.ChronoField
import `j$`.util.DesugarTimeZone

import java.util.Formatter
import java.util.Locale
import java.util.TimeZone

class PreorderDatePickerView : LinearLayout {

    companion object {
        const val MINUTES_INTERVAL = 5

        private const val HOURS_IN_DAY = 24
        private const val MINUTES_IN_HOUR = 60
    }

    private val binding = PreorderDatePickerLayoutBinding.bind(
        inflate(context, R.layout.preorder_date_picker_layout, this)
    )
    private val hourValues = getHourPickerValues()
    private val minuteValues = getMinutePickerValues(MINUTES_INTERVAL)
    private lateinit var lastPossibleDate: ZonedDateTime
    private lateinit var firstPossibleDate: ZonedDateTime
    private var initialDate: ZonedDateTime? = null
    private var datePickerValues: List<DatePickerValue>? = null
    private var onChangeListener: ((ZonedDateTime) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    fun setup(
        date: ZonedDateTime,
        earliestAllowed: Duration?,
        latestAllowed: Duration?
    ) {
        val finalLatestDuration = latestAllowed ?: Duration.ofHours(7 * HOURS_IN_DAY.toLong())
        val finalEarliestDuration = earliestAllowed?.toMinutes()?.toInt() ?: 30
        this.initialDate = date
        val timeZone = DesugarTimeZone.getTimeZone(date.zone.id)
        firstPossibleDate = initFirstPossibleDate(finalEarliestDuration, MINUTES_INTERVAL, timeZone)
        lastPossibleDate = initLastPossibleDate(finalLatestDuration, timeZone)
        val allowLaterToday =
            firstPossibleDate.dayOfYear == ZonedDateTime.now(DesugarTimeZone.toZoneId(timeZone)).dayOfYear
        datePickerValues = getDatePickerValues(finalLatestDuration, allowLaterToday, timeZone)
        initTimePickers(MINUTES_INTERVAL, datePickerValues!!)
        initDatePicker(datePickerValues!!)
    }

    private fun getHourPickerValues(): Array<String?> = arrayOfNulls<String>(HOURS_IN_DAY).apply {
        for (n in 0..lastIndex) {
            set(n, n.toString())
        }
    }

    private fun getInitialMinMinutes(): Int {
        val initialDate = initialDate
        return if (initialDate != null && initialDate.hour > firstPossibleDate.hour) {
            0
        } else {
            firstPossibleDate.minute
        }
    }

    private fun getMinutePickerValues(minuteInterval: Int) =
        arrayOfNulls<String>(MINUTES_IN_HOUR / minuteInterval).apply {
            for (n in 0..lastIndex) {
                val minutes = n * minuteInterval
                set(n, if (minutes < 10) "0$minutes" else "$minutes")
            }
        }

    private fun getDatePickerValues(
        latestDuration: Duration,
        shouldIncludeToday: Boolean,
        timeZone: TimeZone
    ): List<DatePickerValue> = mutableListOf<DatePickerValue>().apply {
        if (shouldIncludeToday) {
            val item = DatePickerValue(
                resources.getString(R.string.today),
                ZonedDateTime.now(DesugarTimeZone.toZoneId(timeZone))
            )
            add(item)
        }
        val latestDaysPlus1 = latestDuration.toHours() / HOURS_IN_DAY + 1
        for (i in 1L..latestDaysPlus1) {
            val date = ZonedDateTime.now(DesugarTimeZone.toZoneId(timeZone)).minusHours(1L).plusDays(i)
            val dateText = DateUtils.formatDateRange(
                context,
                Formatter(StringBuilder(), Locale.getDefault()),
                date.toInstant().toEpochMilli(),
                date.toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_SHOW_DATE,
                timeZone.id
            ).toString()
            if (i < latestDaysPlus1) {
                add(DatePickerValue(dateText, date))
            } else if (lastPossibleDate.isSameDay(date)) {
                add(DatePickerValue(dateText, date))
            }
        }
    }

    private fun initFirstPossibleDate(
        preorderAvailabilityDelay: Int,
        minuteInterval: Int,
        timeZone: TimeZone
    ): ZonedDateTime =
        ZonedDateTime.now(DesugarTimeZone.toZoneId(timeZone)).plusMinutes(preorderAvailabilityDelay.toLong()).run {
            val result = ceilToNearestXMinutes(minuteInterval)
            (result.minute % minuteInterval).takeIf { it != 0 }?.let {
                result.plusMinutes(minuteInterval - it.toLong())
            }
            result.withSecond(0).withMillis(0L)
        }

    private fun initLastPossibleDate(latestDuration: Duration, timeZone: TimeZone) =
        ZonedDateTime.now(DesugarTimeZone.toZoneId(timeZone)).getLastPossibleDateForPicker(latestDuration)

    private fun initTimePickers(minuteInterval: Int, datePickerValues: List<DatePickerValue>) {
        binding.hourPicker.setOnValueChangedListener { _hourPicker, oldVal, newVal ->
            val selectedDate = datePickerValues[binding.datePicker.value].date
            if (firstPossibleDate.isSameDay(selectedDate)) {
                if (oldVal == firstPossibleDate.hour) {
                    updateMinutePicker(0, minuteInterval)
                } else if (newVal == firstPossibleDate.hour) {
                    updateMinutePicker(firstPossibleDate.minute, minuteInterval)
                }
            }
            onChangeListener?.invoke(selectedZonedDateTime)
        }
        binding.minutePicker.setOnValueChangedListener { _, oldVal, newVal ->
            onChangeListener?.invoke(selectedZonedDateTime)
        }
    }

    private fun updateMinutePicker(
        initialHour: Int,
        minuteInterval: Int
    ) {
        val minValue = initialHour / minuteInterval
        val maxValue = MINUTES_IN_HOUR / minuteInterval - 1
        val wrapSelectorWheel = minValue == 0
        binding.minutePicker.setDisplayedValues(
            minValue,
            maxValue,
            wrapSelectorWheel,
            minuteValues.copyOfRange(minValue, minuteValues.size)
        )
    }

    private fun updateHourPicker(minValue: Int, maxValue: Int) {
        val wrapSelectorWheel = minValue == 0 && maxValue == HOURS_IN_DAY - 1
        binding.hourPicker.setDisplayedValues(
            minValue,
            maxValue,
            wrapSelectorWheel,
            hourValues.copyOfRange(minValue, hourValues.size)
        )
    }

    private fun NumberPicker.setDisplayedValues(
        minValue: Int,
        maxValue: Int,
        wrapSelectorWheel: Boolean,
        values: Array<String?>
    ) {
        this.displayedValues = null
        this.minValue = minValue
        this.maxValue = maxValue
        this.wrapSelectorWheel = wrapSelectorWheel
        this.displayedValues = values
    }

    private fun initHourAndMinutePickers(datePickerValue: DatePickerValue) {
        val date = datePickerValue.date
        val isSelectedDateFirstPossibleDate = firstPossibleDate.isSameDay(date)
        val isSelectedDateLastPossibleDate = lastPossibleDate.isSameDay(date)
        val minHour = if (isSelectedDateFirstPossibleDate) firstPossibleDate.hour else 0
        val maxHour =
            if (isSelectedDateLastPossibleDate) lastPossibleDate.hour else HOURS_IN_DAY - 1
        val minimumMinute = if (isSelectedDateFirstPossibleDate) firstPossibleDate.minute else 0
        updateHourPicker(minHour, maxHour)
        updateMinutePicker(minimumMinute, MINUTES_INTERVAL)
    }

    private fun initDatePicker(datePickerValues: List<DatePickerValue>) {
        val datePickerLabels = datePickerValues.map(DatePickerValue::label).toTypedArray()
        binding.datePicker.apply {
            displayedValues = datePickerLabels
            minValue = 0
            maxValue = datePickerLabels.size - 1
            wrapSelectorWheel = false
            setOnValueChangedListener { _, _, newVal ->
                initHourAndMinutePickers(datePickerValues[newVal])
                onChangeListener?.invoke(selectedZonedDateTime)
            }
        }
        setInitValue()
    }

    private fun setInitValue() {
        val initialDate = initialDate
        // Falls back to the first possible date when unset or too early, clamps to the last one when too late
        val startDate = if (initialDate != null && initialDate >= firstPossibleDate) {
            if (initialDate > lastPossibleDate) lastPossibleDate else initialDate
        } else {
            firstPossibleDate
        }
        startDate.let { dateModel ->
            val dateIndex = datePickerValues!!.indexOfFirst {
                it.date.dayOfYear == dateModel.dayOfYear
            }
            if (dateIndex != -1) {
                binding.datePicker.value = dateIndex
                initHourAndMinutePickers(datePickerValues!![dateIndex])
                binding.hourPicker.value = dateModel.hour
                binding.minutePicker.value = dateModel.minute / MINUTES_INTERVAL
            }
        }
    }

    fun getSelectedDateTime(): Instant = selectedZonedDateTime.toInstant()

    val selectedZonedDateTime: ZonedDateTime
        get() {
            val date = datePickerValues!![binding.datePicker.value].date
            return date.withHour(hourValues[binding.hourPicker.value]!!.toInt())
                .withMinute(minuteValues[binding.minutePicker.value]!!.toInt()).withSecond(0)
                .withMillis(0L)
        }

    fun setOnChangeListener(listener: ((ZonedDateTime) -> Unit)) {
        onChangeListener = listener
    }

    private fun ZonedDateTime.isSameDay(other: ZonedDateTime) =
        dayOfYear == other.dayOfYear && year == other.year

    private class DatePickerValue(val label: String, val date: ZonedDateTime)
}

fun ZonedDateTime.getLastPossibleDateForPicker(duration: Duration): ZonedDateTime =
    plus(duration).withMinute(5 * 11).withSecond(0).withMillis(0L)

private fun ZonedDateTime.withMillis(millis: Long): ZonedDateTime =
    with(ChronoField.MILLI_OF_SECOND, millis)
