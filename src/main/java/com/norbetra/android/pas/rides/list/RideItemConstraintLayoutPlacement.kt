/*
 * Places a constraint layout's children after measuring by handing the measurables and their
 * placeables to the measurer.
 */
package com.norbetra.android.pas.rides.list

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

@Suppress("ktlint")
class RideItemConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>,
) : (Placeable.PlacementScope.() -> Unit) {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Runs performLayout with the given scope as its receiver.
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
