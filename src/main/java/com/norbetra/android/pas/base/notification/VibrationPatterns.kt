/*
 * Vibration duration arrays built from dash, dot and pause constants, with every pattern beginning
 * at 0.
 */
package com.norbetra.android.pas.base.notification

private const val VIBRATE_DASH = 600L
private const val VIBRATE_DOT = 200L
private const val IDLE_LETTER = 700L
private const val IDLE_SHORT = 300L

/**
 * Eighteen entries that alternate between vibration constants and pause constants after the
 * leading 0.
 */
val LONG_VIBRATION_PATTERN = longArrayOf(
    0, VIBRATE_DASH, IDLE_LETTER, VIBRATE_DOT, IDLE_SHORT, VIBRATE_DASH, IDLE_LETTER, VIBRATE_DASH, IDLE_SHORT,
    VIBRATE_DOT, IDLE_SHORT, VIBRATE_DOT, IDLE_SHORT, VIBRATE_DASH, IDLE_LETTER, VIBRATE_DOT, IDLE_SHORT, VIBRATE_DOT
)

val SHORT_VIBRATION_PATTERN = longArrayOf(0, VIBRATE_DASH)
