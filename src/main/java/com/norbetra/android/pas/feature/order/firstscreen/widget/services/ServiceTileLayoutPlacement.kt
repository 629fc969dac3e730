/*
 * Adapts a measurer to a placement lambda, so that the layout's placement step hands positioning
 * of the measured children and their placeables to that measurer.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class ServiceTileLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
