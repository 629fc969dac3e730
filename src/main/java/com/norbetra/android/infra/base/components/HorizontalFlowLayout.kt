/*
 * Arranges composable children in left-to-right rows that wrap once the next child would go past
 * the maximum width, with pixel gaps between items and between rows and a chosen vertical
 * alignment inside each row. HorizontalFlowLayout turns the Dp spacings into pixels and builds a
 * remembered MeasurePolicy. That policy measures every child, takes children off a queue into
 * lines, records each child's position, and then places them all in one layout call. The private
 * helpers give the width of the next queued child and a child's vertical offset within its line. A
 * preview renders parameterized text items inside the themed container.
 */
package com.norbetra.android.infra.base.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.infra.base.theme.medium
import java.util.LinkedList
import java.util.Queue

@SuppressLint("ComposeModifierMissing")
@Composable
fun HorizontalFlowLayout(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = Dp.Hairline,
    verticalSpacing: Dp = Dp.Hairline,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val horizontalSpacePx = density.run { horizontalSpacing.roundToPx() }
    val verticalSpacePx = density.run { verticalSpacing.roundToPx() }

    // The policy captures the pixel spacings and the alignment, so it is rebuilt only when one of
    // those three keys changes.
    val strategy = remember(horizontalSpacePx, verticalAlignment, verticalSpacePx) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Each child is measured against the parent's full constraints rather than the
                // space left in its line, so a child can be as wide as maxWidth and is never
                // shrunk to fit.
                val placeables = measurables.map { it.measure(constraints) }
                val placeablesWithMetadata = mutableListOf<Pair<Placeable, Metadata>>()
                val queue = LinkedList(placeables)
                val line = LinkedList<Placeable>()
                // y is the top edge of the current line, and it grows by the line height plus the
                // vertical spacing after each line.
                var y = 0
                while (!queue.isEmpty()) {
                    line.clear()
                    var lineWidth = 0
                    var lineHeight = 0
                    // Fill the current line while the next placeable still fits into the max width;
                    // a line always takes at least one placeable so that oversized ones don't stall the layout
                    while (!queue.isEmpty() &&
                        (line.isEmpty() || lineWidth + horizontalSpacePx + queue.peekWidth() <= constraints.maxWidth)
                    ) {
                        val placeable = queue.pop()
                        // Spacing counts only between items: with widths 40 and 30 and a spacing
                        // of 8, lineWidth ends at 78.
                        if (line.isNotEmpty()) lineWidth += horizontalSpacePx
                        line.add(placeable)
                        lineWidth += placeable.width
                        lineHeight = lineHeight.coerceAtLeast(placeable.height)
                    }

                    var x = 0
                    while (line.isNotEmpty()) {
                        val placeable = line.pop()
                        // The offset is worked out against the tallest child in the line and then
                        // moved down by the line's top.
                        val placeableY = placeable.yFromMax(lineHeight, verticalAlignment) + y
                        placeablesWithMetadata.add(placeable to Metadata(x, placeableY))
                        x += placeable.width + horizontalSpacePx
                    }

                    y += lineHeight + verticalSpacePx
                }
                // The width is always maxWidth. The vertical spacing added after the last line is
                // taken off again. With no children y stays 0, which would give -verticalSpacePx,
                // so the height is clamped to 0.
                return layout(constraints.maxWidth, (y - verticalSpacePx).coerceAtLeast(0)) {
                    placeablesWithMetadata.forEach { (placeable, metadata) ->
                        placeable.placeRelative(metadata.x, metadata.y)
                    }
                }
            }
        }
    }
    Layout(modifier = modifier, measurePolicy = strategy, content = content)
}

private fun Queue<Placeable>.peekWidth(): Int {
    // This is only reached after the loop has checked that the queue is not empty, so peek()
    // returns a child here.
    return peek()!!.width
}

// Vertical offset of the placeable within a line of height maxY
private fun Placeable.yFromMax(maxY: Int, verticalAlignment: Alignment.Vertical): Int {
    // Only Top and CenterVertically are matched exactly, and every other alignment falls through
    // to the bottom. For example, with a line height of 30 and a child height of 11, centering
    // gives 15 - 5 = 10 because each half is rounded down by integer division.
    return when (verticalAlignment) {
        Alignment.Top -> 0
        Alignment.CenterVertically -> maxY / 2 - height / 2
        else -> maxY - height
    }
}

@Preview
@Composable
private fun HorizontalFlowLayoutPreview(
    @PreviewParameter(PreviewParamsProvider::class) params: PreviewParams,
) = BaseTheme {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(params.label)

        HorizontalFlowLayout(
            modifier = Modifier.background(params.bgColor),
            horizontalSpacing = params.horizontalSpacing,
            verticalSpacing = params.verticalSpacing,
            verticalAlignment = params.alignment
        ) {
            // The index is added to each label so that repeated elements can be told apart.
            params.elements.forEachIndexed { index, flowable ->
                Text(
                    text = "${flowable.text} $index",
                    modifier = Modifier.background(flowable.bgColor),
                    style = flowable.style.get
                )
            }
        }
    }
}

/**
 * This is a composable getter because it reads AppTheme typography, and each size is given white
 * text.
 */
private val PreviewTextStyle.get: TextStyle @Composable get() = when (this) {
    PreviewTextStyle.Small -> AppTheme.typography.text12.medium()
        .copy(color = Color.White)

    PreviewTextStyle.Medium -> AppTheme.typography.text16.medium()
        .copy(color = Color.White)

    PreviewTextStyle.Large -> AppTheme.typography.text20.medium()
        .copy(color = Color.White)
}
