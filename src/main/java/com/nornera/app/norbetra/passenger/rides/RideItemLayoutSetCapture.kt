/*
 * Callback that snapshots the scope's current constraints as a RawConstraintSet. The first
 * snapshot seeds both start and end; once both hold a set, each later snapshot goes to the channel
 * instead.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class RideItemLayoutSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val newRawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends, so a set the channel cannot take at that moment is dropped.
            channel.trySend(newRawConstraintSet)
        } else {
            start.value = newRawConstraintSet
            // end gets the same instance as start, so both begin equal.
            end.value = start.value
        }
    }
}
