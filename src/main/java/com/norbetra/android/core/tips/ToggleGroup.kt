/*
 * Draws a horizontal segmented selector where each item is a tappable column of one or two text
 * lines, with the selected item filled and outlined in the brand colour. The caller owns all
 * state: selection comes only from each item's isSelected flag, and a tap reports that item's
 * source through onClicked. A Box stacks a neutral rounded outline under a Row of weighted
 * columns, and each column decides its own highlight border and left divider from its index and
 * the selected index.
 */
package com.norbetra.android.core.tips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.utils.toPx
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * Outline shapes for a selected item, chosen by its position so that its brand border follows the
 * group's rounded outer corners only at the two ends.
 */
private val startShape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
private val endShape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
private val middleShape = RectangleShape

@Composable
fun <T> ToggleGroup(
    items: List<ToggleItemData<T>>,
    onClicked: (T) -> Unit,
) {
    val strokeNeutralLighter = AppTheme.colors.strokeNeutralLighter
    val fillBrand = AppTheme.colors.fillBrand
    val borderWidth = 2.dp
    // drawLine takes its stroke width in pixels, so the 2dp border width is converted once here
    // for the dividers.
    val borderWidthPx = borderWidth.toPx()

    Box {
        // Drawn first, so the Row paints over it and a selected item's brand border covers this
        // neutral outline.
        Spacer(
            Modifier.matchParentSize().background(Color.Transparent)
                .border(borderWidth, strokeNeutralLighter, RoundedCornerShape(8.dp)))

        // IntrinsicSize.Min plus fillMaxHeight on each column gives every item the height of the
        // tallest one, so backgrounds and dividers span the whole row.
        Row(
            Modifier
                .background(Color.Transparent)
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This is -1 when nothing is selected. Then selectedIndex + 1 is 0, which i > 0
            // already excludes, so every item after the first gets a divider.
            val selectedIndex = items.indexOfFirst { it.isSelected }
            items.forEachIndexed { i, item ->
                val backgroundColor =
                    if (item.isSelected) AppTheme.colors.fillBrandInverted else Color.Transparent
                val mainTextColor =
                    if (item.isSelected) AppTheme.colors.fillBrand else AppTheme.colors.textPrimary
                // Divider on the left edge, except for the first item and around the selected one
                val hasBorder = i > 0 && selectedIndex != i && selectedIndex + 1 != i
                Column(
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .fillMaxHeight()
                        .background(backgroundColor)
                        .weight(item.weight.value)
                        .align(Alignment.CenterVertically)
                        .then(
                            if (item.isSelected) {
                                val shape = when(i) {
                                    0 -> startShape
                                    // With a single item, index 0 is also lastIndex, but the 0
                                    // branch is checked first, so it gets startShape.
                                    items.lastIndex -> endShape
                                    else -> middleShape
                                }
                                Modifier
                                    .border(
                                        width = borderWidth,
                                        color = fillBrand,
                                        shape = shape
                                    )
                                    .clip(RoundedCornerShape(8.dp))
                            } else {
                                Modifier
                            }
                        )
                        .then(
                            if (hasBorder) {
                                // A vertical line at x = 0 running the full height of the column,
                                // used as the divider on its left edge.
                                Modifier.drawBehind {
                                    drawLine(
                                        color = strokeNeutralLighter,
                                        start = Offset(0f, 0f),
                                        end = Offset(0f, size.height),
                                        strokeWidth = borderWidthPx
                                    )
                                }
                            } else {
                                Modifier
                            }
                        )
                        .toggleable(
                            value = item.isSelected,
                            enabled = true,
                            onValueChange = { onClicked(item.source) },
                        )
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Up to two lines are shown, and overflow is left visible instead of being
                    // ellipsized.
                    Text(
                        text = item.firstLine,
                        style = AppTheme.typography.smallBolder.copy(
                            color = mainTextColor,
                            textAlign = TextAlign.Center
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Visible
                    )
                    // The optional second line shares the colour of the first line, but is set in
                    // a smaller style.
                    item.secondLine?.let { secondLine ->
                        Text(
                            text = secondLine,
                            style = AppTheme.typography.xSmall.copy(
                                color = mainTextColor,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // Builds three items with nothing selected, and only the middle one has a second line.
    // Dividers are therefore drawn before items 1 and 2.
    val items = listOf("jedna", "dva", "tri").mapIndexed { index, s ->
        ToggleItemData(
            firstLine = s,
            secondLine = if (index == 1) "second" else null,
            isSelected = false,
            weight = ToggleItemData.Weight.NORMAL,
            source = s
        )
    }
    PasTheme {
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
            ToggleGroup(
                items = items,
                onClicked = {}
            )
        }
    }
}
