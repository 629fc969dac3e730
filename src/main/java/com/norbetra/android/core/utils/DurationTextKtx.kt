package com.norbetra.android.core.utils

import android.content.Context
import com.norbetra.android.core.R
import kotlin.time.Duration

/**
 * Whole hours and the minutes left over, e.g. "1 hour 30 minutes" or "45 minutes". With
 * withoutEmptyMinutes, a whole number of hours leaves out "0 minutes".
 */
fun toHoursMinutesText(duration: Duration, context: Context, withoutEmptyMinutes: Boolean): String {
    val hours = duration.inWholeHours.toInt()
    val minutes = (duration.inWholeMinutes % 60).toInt()
    val resources = context.resources
    return buildList {
        if (hours > 0) add(resources.getQuantityString(R.plurals.hours, hours, hours))
        if (hours == 0 || minutes > 0 || !withoutEmptyMinutes) {
            add(resources.getQuantityString(R.plurals.minutes, minutes, minutes))
        }
    }.joinToString(" ")
}
