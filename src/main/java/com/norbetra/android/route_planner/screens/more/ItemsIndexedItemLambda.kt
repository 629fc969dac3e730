/*
 * Draws one row of the stop list for a given index: a divider along the top edge, then the stop
 * itself. Editable stops become draggable when dragEnabled is set; otherwise every stop renders as
 * a simple stop flagged editable or not. Drag state is read from, and handed to, the shared
 * dragData holder together with the list state and top offset.
 */
package com.norbetra.android.route_planner.screens.more

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.norbetra.android.core.route_planner.RoutePlannerDefaults
import com.norbetra.android.core.theme.AppTheme

internal class ItemsIndexedItemLambda(
    private val items: List<MoreStopsScreenContract.ItemContract>,
    private val boxScope: BoxScope,
    private val dividerHeight: Dp,
    private val dragEnabled: Boolean,
    private val dragData: MutableState<DragData?>,
    private val state: LazyListState,
    private val topOffset: Float,
    private val onDragged: (index: Int, offset: Int) -> Unit,
    private val disabledCount: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        val item = items[index]
        // The first row gets a transparent divider, so no line shows above the top stop; index 1
        // and later use the theme's neutral stroke color.
        val dividerColor = if (index == 0) Color.Transparent else AppTheme.colors.strokeNeutralLighter

        // Aligned to the captured box's top end and indented by the stop-label width, so the
        // divider starts right of the label column.
        HorizontalDivider(
            modifier = with(boxScope) { Modifier.align(Alignment.TopEnd) }
                .padding(start = RoutePlannerDefaults.stopLabelsWidth),
            thickness = dividerHeight,
            color = dividerColor
        )

        if (item.stop.editable) {
            if (dragEnabled) {
                // The row gets the first modifier, which reads the current dragData value. The
                // second modifier gets the mutable holder, onDragged and disabledCount, and is
                // passed as a separate argument.
                DraggableStop(
                    item,
                    Modifier
                        .dragConsumer(dragData.value, index, state, topOffset)
                        .dragItemIndicator(dragData.value, index)
                        .height(RoutePlannerDefaults.height),
                    Modifier.dragProducer(dragData, index, state, onDragged, disabledCount)
                )
            } else {
                SimpleStop(
                    item,
                    Modifier.height(RoutePlannerDefaults.height),
                    true
                )
            }
        } else {
            // Non-editable stops render as simple stops whatever dragEnabled is.
            SimpleStop(
                item,
                Modifier.height(RoutePlannerDefaults.height),
                false
            )
        }
    }
}
