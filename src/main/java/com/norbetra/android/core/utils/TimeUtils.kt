/*
 * Formats a weekday range as a single day's fullText, or as both days joined by an en dash.
 */
package com.norbetra.android.core.utils

import androidx.compose.runtime.Composable

import java.time.DayOfWeek

@Composable
fun text(start: DayOfWeek, end: DayOfWeek): String {
    return if (start == end) {
        start.fullText()
    } else {
        "${start.fullText()} \u2013 ${end.fullText()}"
    }
}
