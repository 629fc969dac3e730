/*
 * Renders one row of the stops list for a lazy list: a divider at the top of the enclosing box,
 * then a stop that is either draggable, plain with a divider, or plain without one. The instance
 * holds the whole list, the drag state and the callbacks, and invoke is called once per index. The
 * drag modifiers all read or write the same dragData, so every row sees the same drag in progress.
 * Taps on any stop send an Update event with that item's id.
 */
package com.norbetra.android.route_planner.more

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.norbetra.android.core.route_planner.RoutePlannerDefaults
import com.norbetra.android.core.theme.AppTheme

@Suppress("LongParameterList")
class DraggableStopsItemContent(
    private val items: List<ItemData>,
    private val boxScope: BoxScope,
    private val dividerHeight: Dp,
    private val dragEnabled: Boolean,
    private val dragData: MutableState<DragData>,
    private val listState: LazyListState,
    private val topOffset: Float,
    private val onDragged: (Int, Int) -> Unit,
    private val disabledCount: Int,
    private val onEvent: (MoreStopsEvent) -> Unit,
) {

    @Composable
    operator fun invoke(lazyScope: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val item = items[index]

        // The first row's divider is transparent, so a line shows only between rows.
        HorizontalDivider(
            modifier = boxScope.align(Modifier, Alignment.TopEnd).padding(
                start = RoutePlannerDefaults.stopLabelsWidth
            ),
            thickness = dividerHeight,
            color = if (index == 0) Color.Transparent else AppTheme.colors.strokeNeutralLighter,
        )
        // A stop that is not editable is never draggable and gets no divider, whatever dragEnabled
        // says.
        if (item.stop.editable) {
            if (dragEnabled) {
                // dragConsumer and dragItemIndicator read the current dragData value to place and
                // mark this row. dragProducer gets the MutableState itself, so it can write to it,
                // and it also receives onDragged and disabledCount.
                DraggableStop(
                    item = item,
                    title = getAccessibilityLabel(item.type),
                    priority = index.toFloat(),
                    modifier = Modifier
                        .dragConsumer(
                            dragData = dragData.value,
                            index = index,
                            listState = listState,
                            topOffset = topOffset
                        )
                        .dragItemIndicator(dragData = dragData.value, index = index)
                        .height(RoutePlannerDefaults.height),
                    draggable = Modifier.dragProducer(
                        dragData,
                        index,
                        listState,
                        onDragged,
                        disabledCount
                    ),
                    onUpdateStop = { onEvent(MoreStopsEvent.Update(item.id)) },
                )
            } else {
                // This is an editable stop while dragging is off. It shows the same divider but
                // has no drag modifiers.
                SimpleStop(
                    item = item,
                    title = getAccessibilityLabel(item.type),
                    priority = index.toFloat(),
                    modifier = Modifier.height(RoutePlannerDefaults.height),
                    shouldShowDivider = true,
                    onUpdateStop = { onEvent(MoreStopsEvent.Update(item.id)) },
                )
            }
        } else {
            SimpleStop(
                item = item,
                title = getAccessibilityLabel(item.type),
                priority = index.toFloat(),
                modifier = Modifier.height(RoutePlannerDefaults.height),
                shouldShowDivider = false,
                onUpdateStop = { onEvent(MoreStopsEvent.Update(item.id)) },
            )
        }
    }
}
