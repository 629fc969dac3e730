/*
 * Renders a row of toggleable cells (a segmented control) from a list of items. Each cell shows
 * one or two centred text lines and takes a share of the width set by its weight. The row keeps no
 * selection state of its own. Each cell is highlighted from the isSelected flag it was given. A
 * tap on any cell, selected or not, passes that item's value to onSelected. The caller must supply
 * a new list for the highlight to move.
 */
package com.norbetra.android.pas_ride_feedback.components.tips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.medium

@Composable
internal fun <T> ToggleGroup(
    toggleItemData: List<ToggleItemData<T>>,
    onSelected: (value: T) -> Unit,
) {
    // One colour serves both the outer frame and the dividers, so the separators match the border.
    val borderColor = AppTheme.colors.strokeNeutral
    // Using IntrinsicSize.Min for the height lets the fillMaxHeight cells and dividers stretch to
    // the tallest cell, not to all the height available.
    Row(
        modifier = Modifier
            .background(Color.Transparent)
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, borderColor, RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // An empty list leaves only the empty bordered row.
        toggleItemData.forEachIndexed { index, data ->
            val isSelected = data.isSelected
            val background = if (isSelected) AppTheme.colors.fillBrand else Color.Transparent
            val textColor = if (isSelected) AppTheme.colors.textInverted else AppTheme.colors.textPrimary
            // A divider goes only before each cell after the first, so n items get n-1 separators;
            // three items give two.
            if (index != 0) Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = borderColor
            )
            // Width is split in proportion to weight: weights 1, 1 and 2 give a quarter, a quarter
            // and a half. The toggleable callback ignores the new boolean and always reports
            // data.value.
            Modifier
                .heightIn(min = 48.dp)
                .fillMaxHeight()
                .background(background)
                .weight(data.weight)
                .align(Alignment.CenterVertically)
                .toggleable(
                    value = isSelected,
                    onValueChange = { onSelected(data.value) }
                )
                .let { modifier ->
                    Column(
                        modifier = modifier
                            .padding(vertical = 6.dp, horizontal = 8.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val baseStyle = AppTheme.typography.small.medium().copy(
                            color = textColor,
                            textAlign = TextAlign.Center,
                        )
                        // With softWrap off, the first line is laid out on one line and is not
                        // wrapped to fit the cell.
                        Text(
                            data.firstLine,
                            style = baseStyle,
                            overflow = TextOverflow.Visible,
                            softWrap = false,
                            maxLines = 2,
                        )
                        // The optional second line uses the smaller xSmall style but the same
                        // colour and centring.
                        data.secondLine?.let { line ->
                            Text(
                                text = line,
                                style = AppTheme.typography.xSmall.copy(
                                    color = textColor,
                                    textAlign = TextAlign.Center,
                                )
                            )
                        }
                    }
                }
        }
    }
}
