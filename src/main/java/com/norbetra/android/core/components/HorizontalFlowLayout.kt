/*
 * Lays out composable children left to right and starts a new row when the next child would pass
 * the parent's maximum width, with gaps between items and between rows and vertical alignment
 * inside each row. Spacing is turned into pixels first. A remembered MeasurePolicy then measures
 * every child, groups children into rows, records each child's offset, and places them all once
 * the total height is known. A parameterised preview shows the layout with themed text elements.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp

import com.norbetra.android.core.theme.AppTheme

import java.util.LinkedList
import java.util.Queue

/**
 * Sort of a "row" which reflows if its content reaches the end of its parent.
 */
@Composable
fun HorizontalFlowLayout(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = Dp.Hairline,
    verticalSpacing: Dp = Dp.Hairline,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable () -> Unit,
) {
    val horizontalSpacingPx = with(LocalDensity.current) { horizontalSpacing.roundToPx() }
    val verticalSpacingPx = with(LocalDensity.current) { verticalSpacing.roundToPx() }

    // The policy is rebuilt only when the pixel spacings or the alignment change.
    val measurePolicy = remember(horizontalSpacingPx, verticalAlignment, verticalSpacingPx) {
        MeasurePolicy { measurables, constraints ->
            val placeables = measurables.map {
                // Each child gets the parent's constraints unchanged, so one child may be as wide
                // as the whole row.
                it.measure(constraints)
            }
            // Offsets are collected here because layout() needs the final height before anything
            // can be placed.
            val stickyList = mutableListOf<Pair<Placeable, Metadata>>()
            val activeList = LinkedList(placeables)
            val confirmedList = LinkedList<Placeable>()

            var currentY = 0

            while (activeList.isNotEmpty()) {
                confirmedList.clear()
                var currentRowMaxHeight = 0
                var currentRowWidth = 0

                // A row always takes at least one element, even if it is wider than the available space.
                while (
                    activeList.isNotEmpty() &&
                    (
                        confirmedList.isEmpty() ||
                            currentRowWidth + activeList.peekWidth() <= constraints.maxWidth
                        )
                ) {
                    val pop = activeList.pop()
                    confirmedList.add(pop)
                    // The running width adds a gap after each child, so the fit test counts the
                    // gap before the candidate but not after it. For example, with widths 40 and
                    // 50 and spacing 8, the second child fits when 48 + 50 <= maxWidth.
                    currentRowWidth += horizontalSpacingPx + pop.width
                    currentRowMaxHeight = currentRowMaxHeight.coerceAtLeast(pop.height)
                }

                var currentX = 0
                while (confirmedList.isNotEmpty()) {
                    val pop = confirmedList.pop()
                    // The offset within the row comes from yFromMax, using the tallest child in
                    // that row.
                    val y = currentY + pop.yFromMax(currentRowMaxHeight, verticalAlignment)
                    stickyList.add(
                        pop to Metadata(
                            x = currentX,
                            y = y,
                        ),
                    )
                    currentX += pop.width + horizontalSpacingPx
                }

                // Row spacing is added after every row, including the last one. The call to
                // layout() below takes it off again.
                currentY += currentRowMaxHeight + verticalSpacingPx
            }

            // The width is always the full maxWidth. With no children, currentY is 0, so 0 minus
            // the spacing is clamped to 0.
            layout(constraints.maxWidth, (currentY - verticalSpacingPx).coerceAtLeast(0)) {
                stickyList.forEach { (placeable, metadata) ->
                    placeable.placeRelative(metadata.x, metadata.y)
                }
            }
        }
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/** Where a placed element goes, worked out while measuring. */
private data class Metadata(val x: Int, val y: Int)

/**
 * Callers test isNotEmpty before calling this, so peek always finds an element here.
 */
private fun Queue<Placeable>.peekWidth() = peek()!!.width

/**
 * Any alignment other than Top or CenterVertically, including Bottom, aligns the child to the
 * bottom of the row.
 */
private fun Placeable.yFromMax(maxY: Int, alignment: Alignment.Vertical): Int = when (alignment) {
    Alignment.Top -> 0
    // Both halves use integer division. For example, a row height of 30 and a child height of 11
    // give 15 - 5 = 10.
    Alignment.CenterVertically -> maxY / 2 - height / 2
    else -> maxY - height
}

@Preview
@Composable
private fun HorizontalFlowLayoutPreview(
    @PreviewParameter(PreviewParamsProvider::class)
    params: PreviewParams,
) {
    AppTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = params.label)
            HorizontalFlowLayout(
                horizontalSpacing = params.horizontalSpacing,
                verticalSpacing = params.verticalSpacing,
                modifier = Modifier
                    .background(params.bgColor),
                verticalAlignment = params.alignment,
            ) {
                // The index is added to each label so that repeated elements can be told apart in
                // the preview.
                params.elements.forEachIndexed { index, flowable ->
                    Text(
                        text = "${flowable.text} $index",
                        modifier = Modifier
                            .background(flowable.bgColor),
                        style = flowable.style.get,
                    )
                }
            }
        }
    }
}

/**
 * Maps each preview size to a bold theme text style, with the colour set to white.
 */
private val PreviewTextStyle.get: TextStyle
    @Composable get() = when (this) {
        PreviewTextStyle.Small -> AppTheme.typography.xSmallBolder.copy(
            color = Color.White,
        )
        PreviewTextStyle.Medium -> AppTheme.typography.normalBolder.copy(
            color = Color.White,
        )
        PreviewTextStyle.Large -> AppTheme.typography.xLargeBolder.copy(
            color = Color.White,
        )
    }
