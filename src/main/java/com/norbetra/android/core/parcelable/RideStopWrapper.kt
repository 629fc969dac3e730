/*
 * Lets a RideStop travel through Android Parcels: toWrapper copies the generated model into this
 * @Parcelize class, and toSource rebuilds it, passing position and contact through their own
 * wrapper conversions.
 */
package com.norbetra.android.core.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RideStop
import kotlinx.parcelize.Parcelize
import kotlin.time.Instant

@Parcelize
data class RideStopWrapper(
    private val position: RidePositionWrapper?,
    private val contact: ContactWrapper?,
    private val finishedAt: Instant?,
    private val noteForDriver: String?,
) : Parcelable {
    fun toSource() = RideStop(
        position = position?.toSource(),
        contact = contact?.toSource(),
        finishedAt = finishedAt,
        noteForDriver = noteForDriver,
    )
}

/**
 * Nested parts are converted only when present, so a stop without a position or contact keeps null
 * there instead of failing.
 */
fun RideStop.toWrapper() = RideStopWrapper(
    position = position?.toWrapper(),
    contact = contact?.toWrapper(),
    finishedAt = finishedAt,
    noteForDriver = noteForDriver,
)
