/*
 * Wraps a TimeInterval so it can be parcelled: toWrapper and toSource copy both required instants
 * field by field, with no nested conversion or null handling.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.TimeInterval
import kotlinx.parcelize.Parcelize
import kotlin.time.Instant

@Parcelize
data class TimeIntervalWrapper(
    private val from: Instant,
    private val to: Instant,
) : Parcelable {
    fun toSource() = TimeInterval(
        from = from,
        to = to,
    )
}

fun TimeInterval.toWrapper() = TimeIntervalWrapper(
    from = from,
    to = to,
)
