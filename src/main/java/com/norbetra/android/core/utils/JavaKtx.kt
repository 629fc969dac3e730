/*
 * Maps true to 1 and false to 0, and swaps a Float outside an inclusive range for a fallback.
 */
package com.norbetra.android.core.utils

fun Boolean.toInt() = if (this) 1 else 0

fun Float.getValueInRange(start: Float, end: Float, fallback: Float): Float {
    return if (this in start..end) this else fallback
}
