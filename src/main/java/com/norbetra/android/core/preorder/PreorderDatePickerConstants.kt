package com.norbetra.android.core.preorder

import com.norbetra.android.core.utils.plus
import java.time.ZonedDateTime
import java.time.temporal.ChronoField
import kotlin.time.Duration

/**
 * Interval between selectable minutes in the date picker.
 */
const val PREORDER_MINUTES_INTERVAL = 5

/**
 * Last date user can pick as pre-order date and time in date picker. The user can't pick latest 5
 * minutes in the last possible hour.
 */
fun ZonedDateTime.getLastPossibleDateForPicker(
  duration: Duration
) = plus(duration)
  .withMinute(60 - PREORDER_MINUTES_INTERVAL)
  .withSecond(0)
  .with(ChronoField.MILLI_OF_SECOND, 0)
