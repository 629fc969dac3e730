/*
 * Lays out composable children left to right in rows, starting a new row when the next child would
 * pass the maximum width. A MeasurePolicy, remembered per spacing and alignment, measures every
 * child and fills rows greedily from a queue. It then walks each finished row to assign x
 * positions and a y offset aligned within that row's tallest child. All positions are collected
 * before any child is placed. The layout reports the full maximum width, and a height equal to the
 * row heights plus the gaps between rows. A preview renders labelled sample lists with themed
 * text.
 */
package com.norbetra.android.base.components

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
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.BaseTheme
import java.util.LinkedList
import java.util.Queue

@Composable
fun HorizontalFlowLayout(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = Dp.Hairline,
    verticalSpacing: Dp = Dp.Hairline,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable () -> Unit,
) {
    // Spacing is converted to whole pixels using the current density, so the gaps match the
    // rounded pixel values the layout adds.
    val horizontalSpacePx = LocalDensity.current.run { horizontalSpacing.roundToPx() }
    val verticalSpacePx = LocalDensity.current.run { verticalSpacing.roundToPx() }

    // The policy is rebuilt only when the pixel spacings or the alignment change; content changes
    // reuse it.
    val measurePolicy = remember(horizontalSpacePx, verticalAlignment, verticalSpacePx) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
                // Every child is measured with the layout's constraints but no minimum width, so it
                // takes its own width; a single child may still be as wide as the whole row.
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0)) }
                // Positions are gathered first because each row's vertical offsets depend on its
                // tallest member, which is known only after the row is filled.
                val placeablesWithMetadata = mutableListOf<Pair<Placeable, Metadata>>()

                // This queue keeps the children's declaration order and is consumed from the
                // front, one row at a time.
                val unpositionedPlaceables = LinkedList(placeables)
                var y = 0
                // This holds the current row's placeables until maxRowHeight is final; it is
                // cleared and reused for every row.
                val buffer = LinkedList<Placeable>()
                while (unpositionedPlaceables.isNotEmpty()) {
                    buffer.clear()
                    var x = 0
                    var maxRowHeight = 0
                    // Every row takes at least one placeable, even if it is wider than the available width
                    while (unpositionedPlaceables.isNotEmpty() &&
                        (buffer.isEmpty() || x + unpositionedPlaceables.peekWidth() <= constraints.maxWidth)
                    ) {
                        val placeable = unpositionedPlaceables.pop()
                        buffer.add(placeable)
                        // Spacing is added after every child, so the wrap check already counts the
                        // gap before the next one: with maxWidth 100, spacing 10 and widths 40,
                        // 40, 30, x is 100 after two children, and 100 + 30 > 100 sends the third
                        // to a new row.
                        x += horizontalSpacePx + placeable.width
                        maxRowHeight = maxRowHeight.coerceAtLeast(placeable.height)
                    }
                    // The row is walked again from the left edge, using the same
                    // width-plus-spacing steps as the fill pass.
                    x = 0
                    while (buffer.isNotEmpty()) {
                        val placeable = buffer.pop()
                        // With centering, a 20 px child in a 31 px row gets 31/2 - 20/2 = 15 - 10
                        // = 5 px below the row top.
                        val placeableY = y + placeable.yFromMax(maxRowHeight, verticalAlignment)
                        placeablesWithMetadata += placeable to Metadata(x = x, y = placeableY)
                        x += placeable.width + horizontalSpacePx
                    }
                    // Every row adds a trailing gap; the final one is removed when the height is
                    // reported.
                    y += maxRowHeight + verticalSpacePx
                }
                // The spacing after the last row is not part of the layout
                return layout(constraints.maxWidth, (y - verticalSpacePx).coerceAtLeast(0)) {
                    // placeRelative mirrors the x positions in right-to-left layouts.
                    placeablesWithMetadata.forEach { (placeable, metadata) ->
                        placeable.placeRelative(x = metadata.x, y = metadata.y)
                    }
                }
            }
        }
    }
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = content,
    )
}

/**
 * The caller checks that the queue is non-empty first, so peek() returns an element here.
 */
private fun Queue<Placeable>.peekWidth(): Int {
    return peek()!!.width
}

/**
 * Every alignment other than Top and CenterVertically, including Bottom, is handled by the last
 * branch, which aligns the child to the row's bottom edge.
 */
private fun Placeable.yFromMax(maxY: Int, alignment: Alignment.Vertical): Int {
    return when (alignment) {
        Alignment.Top -> {
            0
        }
        Alignment.CenterVertically -> {
            maxY / 2 - height / 2
        }
        else -> {
            maxY - height
        }
    }
}

@Preview
@Composable
private fun HorizontalFlowLayoutPreview(
    @PreviewParameter(PreviewParamsProvider::class) params: PreviewParams,
) {
    BaseTheme {
        @Suppress("MagicNumber")
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The label above each sample identifies the parameter set being shown.
            Text(params.label)
            HorizontalFlowLayout(
                modifier = Modifier.background(params.bgColor),
                horizontalSpacing = params.horizontalSpacing,
                verticalSpacing = params.verticalSpacing,
                verticalAlignment = params.alignment,
            ) {
                // The index is appended so that repeated sample texts can be told apart in the
                // preview.
                params.elements.forEachIndexed { index, flowable ->
                    Text(
                        modifier = Modifier.background(flowable.bgColor),
                        text = "${flowable.text} $index",
                        style = flowable.style.get
                    )
                }
            }
        }
    }
}

/**
 * Each preview size maps to a theme typography style, recoloured white.
 */
private val PreviewTextStyle.get: TextStyle
    @Composable
    get() = when (this) {
        PreviewTextStyle.Small -> AppTheme.typography.xSmallBolder.copy(color = Color.White)
        PreviewTextStyle.Medium -> AppTheme.typography.normalBolder.copy(color = Color.White)
        PreviewTextStyle.Large -> AppTheme.typography.xLargeBolder.copy(color = Color.White)
    }
