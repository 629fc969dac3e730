@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.norbetra.android.core.map.pick

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Captures the current constraint set. The first snapshot becomes both the start and the end state,
 * later snapshots are sent to [channel].
 */
internal class ConstraintSetSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        // A clone is taken because the scope is reset and rebuilt on every composition.
        val snapshot = RawConstraintSet(scope.containerObject.clone())

        // Start state
        if (start.value == null || end.value == null) {
            start.value = snapshot
            // Start and end share the first snapshot, so the first pass has nothing to animate
            // between.
            end.value = start.value
            return
        }

        // Others states
        channel.trySend(snapshot)
    }
}
