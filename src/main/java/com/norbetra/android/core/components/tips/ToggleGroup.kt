/*
 * Renders a horizontal segmented toggle in which each item is a weighted cell that acts as a radio
 * button and passes its source value to onClicked. A Spacer under the Row draws one rounded
 * outline for the whole group. Each selected cell draws its own brand-coloured border on top of
 * that outline, shaped by the cell's position, and unselected cells draw a thin divider on their
 * start edge. Which cell is selected comes only from the items' isSelected flags, and the
 * component holds no state, so the caller must supply a new list after a click for the selection
 * to move.
 */
package com.norbetra.android.core.components.tips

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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.editFilled
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.asResourceId
import com.norbetra.android.core.utils.toPx

/**
 * These shapes are used only for a selected cell's border: the first cell rounds its start-side
 * corners and the last its end-side corners, matching the group's 8.dp outline, while middle cells
 * stay square.
 */
private val startShape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
private val middleShape = RectangleShape
private val endShape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)

@Composable
fun <T> ToggleGroup(
    items: List<ToggleItemData<T>>,
    onClicked: (T) -> Unit,
) {
    val colors = AppTheme.colors
    val strokeWidth = 2.dp
    // Converted to pixels once because drawLine inside drawBehind takes its stroke width in
    // pixels, not dp.
    val strokeWidthPx = strokeWidth.toPx()
    Box {
        // Background and border underlay, a single border around the whole group.
        val toggleBackgroundModifier =
            Modifier
                .matchParentSize()
                .background(Color.Transparent)
                .border(
                    width = strokeWidth,
                    color = colors.strokeNeutralLighter,
                    shape = RoundedCornerShape(8.dp),
                )

        // matchParentSize sizes the Spacer from the Box, which takes its size from the Row, so the
        // outline follows the row's bounds without affecting its measurement.
        Spacer(modifier = toggleBackgroundModifier)
        // IntrinsicSize.Min gives the row a definite height, so each cell's fillMaxHeight
        // stretches it to the tallest cell. The clip keeps cell backgrounds inside the rounded
        // outline.
        Row(
            modifier =
            Modifier
                .background(Color.Transparent)
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .selectableGroup(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This is -1 when no item is selected. If several items are flagged, all of them draw
            // a border, but only the first one affects the dividers.
            val selectedIndex = items.indexOfFirst { it.isSelected }
            val lastIndex = items.lastIndex
            items.forEachIndexed { i, item ->
                // Item background and text color
                val materialBackgroundColor =
                    if (item.isSelected) colors.fillBrandInverted else Color.Transparent
                // This one colour is shared by both text lines.
                val spanTextColor = if (item.isSelected) colors.fillBrand else colors.textPrimary

                // A cell gets a start divider when it is not first, not selected and not directly
                // after the selected cell. With 4 items and selectedIndex 1: cell 1 is skipped as
                // selected, cell 2 follows it, and cell 3 draws one. With selectedIndex -1, the
                // second condition excludes index 0, which i > 0 already rules out, so every cell
                // after the first draws a divider.
                val keepDivider = i > 0 && selectedIndex != i && selectedIndex + 1 != i
                // The tag is derived from the position, so it identifies a slot rather than an
                // item.
                val testTag = TestTags.Tips.toggleItem(i).asResourceId()
                val elementModifier =
                    Modifier
                        .heightIn(min = 48.dp)
                        .fillMaxHeight()
                        .background(materialBackgroundColor)
                        .weight(item.weight.value)
                        .align(Alignment.CenterVertically)
                        // Border & clip
                        .then(
                            if (item.isSelected) {
                                // when checks its branches in order, so with a single item, index
                                // 0 matches the first branch and gets startShape even though it is
                                // also lastIndex.
                                Modifier
                                    .border(
                                        width = strokeWidth,
                                        color = colors.fillBrand,
                                        shape =
                                        when (i) {
                                            0 -> startShape
                                            lastIndex -> endShape
                                            else -> middleShape
                                        },
                                    ).clip(RoundedCornerShape(8.dp))
                            } else {
                                Modifier
                            },
                        ) // Divider line on the start edge
                        .then(
                            if (keepDivider) {
                                // This sits before the padding in the chain, so the line is drawn
                                // at the cell's own start edge (x = 0) over the full stretched
                                // height.
                                Modifier.drawBehind {
                                    drawLine(
                                        color = colors.strokeNeutralLighter,
                                        start = Offset(0f, 0f),
                                        end = Offset(0f, size.height),
                                        strokeWidth = strokeWidthPx,
                                    )
                                }
                            } else {
                                Modifier
                            },
                        )
                        .selectable(
                            selected = item.isSelected,
                            enabled = true,
                            role = Role.RadioButton,
                            onClick = { onClicked(item.source) },
                        ) // Accessibility
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the semantics set by selectable and by
                            // the text and icon children. That is why the role, the selected state
                            // and the click action are declared again here; without them,
                            // accessibility services would lose them. Returning true from onClick
                            // reports the action as handled.
                            this.testTag = testTag
                            // Both lines are read as one label, for example "dva" and "second"
                            // become "dva, second"; a null secondLine adds nothing.
                            contentDescription =
                                buildString {
                                    append(item.firstLine)
                                    item.secondLine?.let { append(", $it") }
                                }
                            role = Role.RadioButton
                            selected = item.isSelected
                            onClick {
                                onClicked(item.source)
                                true
                            }
                        } // Content paddings
                        .padding(horizontal = 8.dp, vertical = 6.dp)

                // elementModifier uses weight and align, which are available only in the outer
                // Row's scope. It was built inside that scope and is applied here to each cell's
                // inner Row.
                Row(
                    modifier = elementModifier,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Text content
                    Column(
                        modifier = Modifier.weight(1f, fill = false),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // StepBased auto-size lowers the font from the theme size toward 8.sp
                        // until firstLine fits on one line. If it still does not fit at 8.sp, the
                        // text is clipped.
                        val textStyle = AppTheme.typography.smallBolder
                        BasicText(
                            text = item.firstLine,
                            style = textStyle,
                            color = { spanTextColor },
                            overflow = TextOverflow.Clip,
                            maxLines = 1,
                            autoSize =
                            TextAutoSize.StepBased(
                                minFontSize = 8.sp,
                                maxFontSize = textStyle.fontSize,
                            ),
                        )
                        // The optional second line is not auto-sized and is centred under the
                        // first.
                        if (item.secondLine != null) {
                            Text(
                                text = item.secondLine,
                                style =
                                AppTheme.typography.xSmall.copy(
                                    color = spanTextColor,
                                    textAlign = TextAlign.Center,
                                ),
                            )
                        }
                    }

                    // Edit icon
                    if (item.showEditIcon) {
                        // The icon's contentDescription is null because the cell's semantics have
                        // already been replaced with the combined text label.
                        Space(4.dp)
                        Icon(
                            imageVector = LtgIcons.editFilled,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = if (item.isSelected) colors.iconBrand else colors.iconPrimary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with no item selected, so both later cells draw dividers. The long third label exercises
 * auto-sizing, the second item has a second line, and items after the first show the edit icon.
 */
@DayNightPreview
@Composable
private fun PreviewToggleGroup() {
    val items =
        listOf("jedna", "dva", "triabcdefghijklmnopqrstuvwxyznsakjdnakjsdndnsandjksadn")
            .mapIndexed { i, value ->
                ToggleItemData(
                    source = value,
                    firstLine = value,
                    secondLine = if (i == 1) "second" else null,
                    isSelected = false,
                    showEditIcon = i > 0,
                    weight = ToggleItemData.Weight.NORMAL,
                )
            }

    // Wrapped in AppTheme because ToggleGroup reads AppTheme.colors and typography.
    AppTheme {
        Box(modifier = Modifier.padding(16.dp)) {
            ToggleGroup(
                items = items,
                onClicked = {},
            )
        }
    }
}
