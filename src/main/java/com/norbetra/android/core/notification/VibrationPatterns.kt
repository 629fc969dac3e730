package com.norbetra.android.core.notification

/*
Vibration timings in milliseconds, alternating pause and vibration.
LONG_VIBRATION_PATTERN spells TAXI in Morse code (- .- -..- ..).
 */

private const val VIBRATE_DOT = 200L
/**
 * Morse ratio: dash is three dots, 600 ms.
 */
private const val VIBRATE_DASH = VIBRATE_DOT * 3
/**
 * Gaps are 300 ms within a letter and 700 ms between letters.
 */
private const val IDLE_SHORT = VIBRATE_DOT + 100L
private const val IDLE_LETTER = VIBRATE_DASH + 100L

val LONG_VIBRATION_PATTERN = longArrayOf(
    0,
    VIBRATE_DASH, // T
    IDLE_LETTER,
    VIBRATE_DOT, // A
    IDLE_SHORT,
    VIBRATE_DASH,
    IDLE_LETTER,
    VIBRATE_DASH, // X
    IDLE_SHORT,
    VIBRATE_DOT,
    IDLE_SHORT,
    VIBRATE_DOT,
    IDLE_SHORT,
    VIBRATE_DASH,
    IDLE_LETTER,
    VIBRATE_DOT, // I
    IDLE_SHORT,
    VIBRATE_DOT,
)

/**
 * Leading 0 starts at once, then one 600 ms dash.
 */
val SHORT_VIBRATION_PATTERN = longArrayOf(0, VIBRATE_DASH)
