/*
 * Records a measured height under a fixed row index in a shared map state, replacing any earlier
 * height for that index.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.compose.runtime.MutableState

/**
 * Updates measured row height in rowHeights map.
 */
private class RowHeightUpdater(private val rowHeights: MutableState<Map<Int, Int>>, private val index: Int) :
    (Int) -> Unit {
    override fun invoke(height: Int) {
        // The state holds a read-only Map, so a mutable copy is edited and then written back
        // whole.
        val newMap = rowHeights.value.toMutableMap()
        newMap[index] = height
        rowHeights.value = newMap
    }
}
