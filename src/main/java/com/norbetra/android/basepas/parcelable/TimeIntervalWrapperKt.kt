/*
 * Builds a TimeIntervalWrapper from a TimeInterval, keeping from and to in order.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.TimeInterval

fun TimeInterval.toWrapper() = TimeIntervalWrapper(from, to)
