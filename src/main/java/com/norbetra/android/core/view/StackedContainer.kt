/*
 * Lays out its children as a vertical stack in which each child after the first overlaps the one
 * above it by a fixed offset. One custom measure policy measures every child, derives the total
 * height from the overlap, then places children top to bottom, so later children draw over earlier
 * ones.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.PasColor
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun StackedContainer(
    modifier: Modifier,
    offset: Dp,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        measurePolicy = remember(offset) {
            // Kept across recompositions by remember and rebuilt only when offset changes.
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    // Each child gets the container's incoming constraints unchanged, so children
                    // size independently and none is shrunk to make room for the overlap.
                    val placeables = measurables.map { measurable -> measurable.measure(constraints) }
                    // Worked numbers: three 50dp children with a 12dp offset give 150 - 2 × 12 =
                    // 126dp. With no children, the overlap count is clamped to 0, so the height
                    // comes out as 0.
                    val stackedHeight = placeables.sumOf { it.measuredHeight } - (offset * (placeables.size - 1).coerceAtLeast(0)).roundToPx()

                    // The stack takes the full maximum width, and its height already subtracts the
                    // overlap, so the last child's bottom edge meets the container's bottom.
                    return layout(constraints.maxWidth, stackedHeight) {
                        // y tracks the top of the next child; with three 50dp children and a 12dp
                        // offset the tops land at 0, 38 and 76dp.
                        var y = 0
                        for ((index, placeable) in placeables.withIndex()) {
                            // Every child after the first is pulled up by the offset over the one before it.
                            if (index >= 1) {
                                y -= offset.roundToPx()
                            }
                            // With x at 0 every child starts at the leading edge, and placing in
                            // list order makes each child draw over the one before it.
                            placeable.placeRelative(x = 0, y = y)
                            y += placeable.height
                        }
                    }
                }
            }
        }
    )
}

/**
 * Renders three full-width 50dp boxes with a 12dp offset inside PasTheme, the first in a different
 * colour from the other two.
 */
@DayNightPreview
@Composable
private fun StackedContainerPreview() {
    PasTheme {
        StackedContainer(
            modifier = Modifier,
            offset = 12.dp,
            content = {
                val modifier = Modifier.fillMaxWidth()

                Box(
                    modifier = modifier.height(50.dp)
                        .background(color = PasColor.S0.color),
                )

                Box(
                    modifier = modifier
                        .height(50.dp)
                        .background(color = PasColor.S80.color)
                )

                Box(
                    modifier = modifier
                        .height(50.dp)
                        .background(color = PasColor.S80.color)
                )
            }
        )

    }
}
