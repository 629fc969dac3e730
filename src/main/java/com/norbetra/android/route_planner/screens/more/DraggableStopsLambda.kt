/*
 * Captures every value the draggable stop list needs and, when invoked on a LazyListScope,
 * forwards them unchanged to draggableStopsContent. This lets the list-building lambda be passed
 * around as a plain object, with the dragData state holder shared by reference.
 */
package com.norbetra.android.route_planner.screens.more

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal class DraggableStopsLambda(
    private val items: List<MoreStopsScreenContract.ItemContract>,
    private val boxScope: BoxScope,
    private val dividerHeight: Dp,
    private val dragEnabled: Boolean,
    private val dragData: MutableState<DragData?>,
    private val state: LazyListState,
    private val topOffset: Float,
    private val onDragged: (index: Int, offset: Int) -> Unit,
    private val disabledCount: Int,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The scope is the only argument supplied at call time. Every other argument was fixed
        // when this object was built, so a changed value needs a new instance.
        scope.draggableStopsContent(
            items = items,
            boxScope = boxScope,
            dividerHeight = dividerHeight,
            dragEnabled = dragEnabled,
            dragData = dragData,
            state = state,
            topOffset = topOffset,
            onDragged = onDragged,
            disabledCount = disabledCount,
        )
    }
}
