/*
 * Builds the earliest-pickup warning for pre-orders, using a tier-specific template with the tier
 * name when one is given.
 */
package com.norbetra.android.core.preorder

import com.norbetra.android.core.R
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringTemplate
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.utils.toDaysHoursMinutesText
import kotlin.time.Duration

/**
 * If earliestAllowed is at least 1 hour away, returns a localized warning string.
 */
fun getEarliestPreorderWarning(earliestAllowed: Duration?, tierName: String?): StringHolder? {
  if (earliestAllowed == null) return null
  // Whole minutes truncate, so 59 minutes 59 seconds gives 59 and no warning, while exactly 60
  // minutes produces one.
  if (earliestAllowed.inWholeMinutes < 60) return null

  val text = earliestAllowed.toDaysHoursMinutesText()
  return if (tierName != null) {
    StringTemplate(R.string.earliest_tier_pickup_time_in_argS, listOf(tierName.asStringHolder(), text))
  } else {
    StringTemplate(R.string.earliest_pickup_time_in_argS, text)
  }
}
