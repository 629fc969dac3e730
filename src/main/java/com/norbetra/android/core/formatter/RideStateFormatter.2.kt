package com.norbetra.android.core.formatter

/**
 * Minute thresholds; MINUTES_TO_SHOW_DELAY is the only negative one.
 */
private const val MINUTES_TO_SHOW_IN_X_MINUTES = 10
private const val MINUTES_TO_SHOW_IN_MOMENT = 1
private const val MINUTES_TO_SHOW_DELAY = -1
