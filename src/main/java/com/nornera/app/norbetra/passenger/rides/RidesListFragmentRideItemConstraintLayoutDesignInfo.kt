/*
 * Semantics block that sets the given measurer as the node's designInfoProvider, so design tooling
 * can query layout information from it.
 */
package com.nornera.app.norbetra.passenger.rides

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class RidesListFragmentRideItemConstraintLayoutDesignInfo(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
