/*
 * Holds one drag's state in the list: two positions, the starting offset and the current offset.
 */
package com.norbetra.android.route_planner.more

import androidx.compose.ui.geometry.Offset

internal data class DragData(
    val position: Int,
    val dragPosition: Int,
    val initialOffset: Offset,
    val offset: Offset = Offset.Zero
) {
    companion object {
        /**
         * Empty uses -1 for both positions, which no list index can match.
         */
        val Empty = DragData(-1, -1, Offset.Zero)
    }
}
