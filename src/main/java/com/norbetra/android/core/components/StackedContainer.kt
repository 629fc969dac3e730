/*
 * Stacks children vertically, each after the first overlapping the one above by a fixed offset.
 * The measure policy sums child heights minus the overlaps, then places children top to bottom,
 * pulling each later one up by the offset.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
public fun StackedContainer(
    modifier: Modifier,
    offset: Dp,
    content: @Composable () -> Unit,
) {
    // Rebuilt only when the offset changes.
    val measurePolicy = remember(offset) {
        // Each child gets the container's own constraints, so any child may take the full width.
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map { it.measure(constraints) }

            // Two 100dp children with a 32dp offset give 200 - 32 = 168dp; no children give 0.
            val height = placeables.fold(0) { acc, placeable -> acc + placeable.measuredHeight }
                .minus((offset * (placeables.size - 1).coerceAtLeast(0)).roundToPx())

            // Width is always the maximum allowed, whatever width the children measured.
            layout(constraints.maxWidth, height) {

                // Top edge, in pixels, of the next child to place.
                var y = 0
                placeables.forEachIndexed { index, placeable ->
                    // Each child after the first is pulled up by the offset so it overlaps the previous one
                    if (index > 0) {
                        y -= offset.roundToPx()
                    }

                    placeable.placeRelative(x = 0, y = y)
                    // Three 100dp children with a 32dp offset get tops at 0, 68 and 136dp, ending
                    // at 236dp, the computed height.
                    y += placeable.height
                }
            }
        }
    }

    // The caller's modifier comes first, then wrapContentHeight and fillMaxWidth.
    Layout(
        content = content,
        measurePolicy = measurePolicy,
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    )
}

@DayNightPreview
@Composable
private fun StackedContainerPreview() {
    AppTheme {
        StackedContainer(
            modifier = Modifier
                .fillMaxWidth(),
            offset = 32.dp,
        ) {
            Box(Modifier.height(100.dp).background(Color.Cyan))
            Box(Modifier.height(100.dp).background(Color.Green))
            Box(Modifier.height(100.dp).background(Color.LightGray))
        }
    }
}
