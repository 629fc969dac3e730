/*
 * Groups the hour and minute picker settings: bounds, coerced index, display items and a
 * wrap-around flag for each wheel.
 */
package com.norbetra.android.core.preorder

internal data class PickerBounds(
    val hourMin: Int,
    val hourMax: Int,
    val coercedHourIndex: Int,
    val hourItems: List<String>,
    val hoursWrapAround: Boolean,
    val minuteMin: Int,
    val minuteMax: Int,
    val coercedMinuteIndex: Int,
    val minuteItems: List<String>,
    val minutesWrapAround: Boolean,
)
