/*
 * Holds a TimeInterval's two instants in Parcelable form so it can be parceled and converted back.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.TimeInterval
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class TimeIntervalWrapper(

    private val from: Instant,
    private val to: Instant,

) : Parcelable {

    /**
     * Passes from then to, the same order toWrapper uses.
     */
    fun toSource() = TimeInterval(from, to)
}
