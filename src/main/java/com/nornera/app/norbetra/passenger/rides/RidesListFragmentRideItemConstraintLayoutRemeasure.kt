package com.nornera.app.norbetra.passenger.rides

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RidesListFragmentRideItemConstraintLayoutRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        invoke_2()
    }

    // Flipping the state requests a remeasure; the constraint set is marked dirty as well.
    fun invoke_2() {
        // Toggling instead of assigning true always changes the value, so every call invalidates
        // readers of this state.
        remeasureRequesterState.value = remeasureRequesterState.value.not()
        constraintSet.setKnownDirty(true)
    }
}
