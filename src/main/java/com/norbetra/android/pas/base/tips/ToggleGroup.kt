/*
 * Renders a horizontal segmented control of toggleable cells from a list of item data, and passes
 * each tapped item's source value to the caller. A spacer sized to the group draws the rounded
 * outer border behind the row, and each cell adds its own selected border and left-edge divider on
 * top of it. Selection comes only from each item's isSelected, and the group forwards clicks
 * without changing it, so the caller must supply a new list to move the selection.
 */
package com.norbetra.android.pas.base.tips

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

import com.norbetra.android.base.utils.toPx
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

/**
 * startShape rounds only the left corners, using the same 8.dp radius as the outer border, so a
 * selected first cell's border follows the group outline; endShape does the same on the right, and
 * middle cells keep square corners.
 */
private val startShape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
private val middleShape = RectangleShape
private val endShape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)

@Composable
fun <T> ToggleGroup(
    items: List<ToggleItemData<T>>,
    onClicked: (T) -> Unit
) {
    val borderColor = AppTheme.colors.quaternaryText
    val selectedBorderColor = AppTheme.colors.brandBlue
    val borderWidth = 2.dp
    // Pixel width of the border, used as the stroke width for dividers drawn in pixel space, so
    // they match the dp borders.
    val pxPerBorderWidth = borderWidth.toPx()

    // Inside the Box, matchParentSize lets the spacer take the row's measured size, so the outer
    // border covers the row however tall it grows.
    Box {
        // Base border
        Spacer(
            Modifier
                .matchParentSize()
                .background(Color.Transparent)
                .border(borderWidth, borderColor, RoundedCornerShape(8.dp))
        )

        // IntrinsicSize.Min together with each cell's fillMaxHeight makes every cell as tall as
        // the tallest one, so backgrounds, borders and dividers span the whole row; the clip keeps
        // selected backgrounds inside the rounded corners.
        Row(
            modifier = Modifier
                .background(Color.Transparent)
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val lastIndex = items.lastIndex
            // This is -1 when nothing is selected, which makes selectedIndex + 1 equal 0; index >
            // 0 already rules that out, so every cell after the first gets a divider. With three
            // items and index 1 selected, cell 1 is selected and cell 2 follows it, so no dividers
            // are drawn. If several items are selected, only the first affects dividers, but each
            // one gets a border.
            val selectedIndex = items.indexOfFirst { it.isSelected }

            items.forEachIndexed { index, item ->
                val background = if (item.isSelected) AppTheme.colors.blueAccent else Color.Transparent
                val color = if (item.isSelected) AppTheme.colors.brandBlue else AppTheme.colors.primaryText
                // A divider is drawn on the left edge unless it touches the selected item
                val drawDivider = index > 0 && selectedIndex != index && selectedIndex + 1 != index

                // Each cell's weight shares the row width in proportion, and heightIn sets a 48.dp
                // minimum height. toggleable comes before padding, so the padded area also
                // responds to taps, and it calls onClicked(item.source) on every tap.
                Column(
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .fillMaxHeight()
                        .background(background)
                        .weight(item.weight.value)
                        .align(Alignment.CenterVertically)
                        .then(
                            // selected border
                            if (item.isSelected) {
                                // A single-item list matches the 0 branch first and gets
                                // startShape.
                                val shape = when (index) {
                                    0 -> startShape
                                    lastIndex -> endShape
                                    else -> middleShape
                                }
                                Modifier
                                    .border(borderWidth, selectedBorderColor, shape)
                                    .clip(shape = RoundedCornerShape(8.dp))
                            } else {
                                Modifier
                            }
                        )
                        .then(
                            // divider
                            if (drawDivider) {
                                // The divider is drawn at x = 0 from top to bottom, behind the
                                // cell's content.
                                Modifier.drawBehind {
                                    drawLine(
                                        borderColor,
                                        Offset(0f, 0f),
                                        Offset(0f, this.size.height),
                                        pxPerBorderWidth
                                    )
                                }
                            } else {
                                Modifier
                            }
                        )
                        .toggleable(
                            value = item.isSelected,
                            onValueChange = { onClicked(item.source) }
                        )
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The first line may wrap to two lines, and TextOverflow.Visible avoids an
                    // ellipsis.
                    Text(
                        text = item.firstLine,
                        style = AppTheme.typography.text14.medium.copy(
                            color = color,
                            textAlign = TextAlign.Center
                        ),
                        overflow = TextOverflow.Visible,
                        maxLines = 2
                    )
                    // The optional second line appears in smaller type, in the same selection
                    // color as the first.
                    item.secondLine?.let {
                        Text(
                            text = it,
                            style = AppTheme.typography.text12.copy(
                                color = color,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}

// MARK: Previews

@DayNightPreview
@Composable
private fun Preview() {
    // Three unselected items, with only the middle one having a second line, so dividers appear
    // before the second and third cells, and clicks do nothing.
    val texts = listOf("jedna", "dva", "tri")
    val items = texts.mapIndexed { index, text ->
        ToggleItemData(
            text,
            if (index == 1) "second" else null,
            false,
            ToggleItemData.Weight.NORMAL,
            text
        )
    }

    PasTheme {
        Box(
            Modifier.padding(16.dp)
        ) {
            ToggleGroup(items) {}
        }
    }
}
