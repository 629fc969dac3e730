package com.nornera.app.norbetra.passenger.rides

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.unit.Constraints

/**
 * Shares contentTracker with the content. The content writes it and this policy reads it, so
 * content changes trigger a remeasure.
 */
private class ConstraintLayoutMeasurePolicy(
    val contentTracker: MutableState<Unit>,
    val measurer: Measurer2,
    val constraintSet: ConstraintSetForInlineDsl,
    val optimizationLevel: Int,
    val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A fresh map for every pass. performMeasure fills it, and the placement block below reads
        // it.
        val placeableMap = mutableMapOf<Any, Placeable?>()
        // read the value so that when it changes, the measure
        // policy will be invalidated and remeasured
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel,
        )
        // read the value so that when it changes, the measure
        // policy will be invalidated and remeasured
        // this call does the trick even it returns a Unit.
        remeasureRequesterState.value
        // Placement uses the same measurables and map as this measure pass, so the two stay
        // consistent.
        return layout(size.width, size.height, placementBlock = ConstraintLayoutPlacement(measurer, measurables, placeableMap))
    }
}
