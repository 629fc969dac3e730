/*
 * Holds a RideStop as a Parcelable value for Android bundles and rebuilds it; position and contact
 * go through their own wrappers each way.
 */
package com.norbetra.android.basepas.parcelable

import android.os.Parcelable
import com.norbetra.android.open_api.generated.models.RideStop
import kotlinx.parcelize.Parcelize
import java.time.Instant

@Parcelize
data class RideStopWrapper(
    private val position: RidePositionWrapper,
    private val contact: ContactWrapper?,
    private val finishedAt: Instant?,
    private val noteForDriver: String?,
) : Parcelable {

    /**
     * Arguments are positional, so they must keep RideStop's constructor order; a null contact
     * stays null.
     */
    fun toSource(): RideStop = RideStop(
        position.toSource(),
        contact?.toSource(),
        finishedAt,
        noteForDriver,
    )
}

fun RideStop.toWrapper(): RideStopWrapper =
    RideStopWrapper(
        position.toWrapper(),
        contact?.toWrapper(),
        finishedAt,
        noteForDriver,
    )
