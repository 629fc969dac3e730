/*
 * Holds a time interval's two required instants for parceling, and toSource rebuilds the API
 * PasTimeInterval from them.
 */
package com.nornera.app.norbetra.passenger.parcelable.kotlin

import android.os.Parcelable
import com.norbetra.api.model.value.PasTimeInterval
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class PasTimeIntervalWrapper(
    private val from: Instant,
    private val to: Instant
) : Parcelable {
    fun toSource(): PasTimeInterval =
        PasTimeInterval(from, to)
}
