/*
 * Pairs a shown label with its zoned date-time, and equality compares both fields.
 */
package com.norbetra.android.core.preorder

import java.time.ZonedDateTime

internal data class DatePickerValue(val label: String, val date: ZonedDateTime)
