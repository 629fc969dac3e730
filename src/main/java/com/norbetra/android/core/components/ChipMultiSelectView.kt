/*
 * Draws a centered, wrapping set of pill-shaped chips and passes each tap back to the caller,
 * which holds all selection state. Chip takes its colors, font weight, icon and accessibility
 * state from the item and hands the tapped item on unchanged. The caller then builds a changed
 * item and swaps it into its list with updateItem, and the new list flows back in. The preview
 * runs this loop through a MutableStateFlow: static chips toggle, and the dynamic chip opens a
 * text dialog.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.Arrangement
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.norbetra.android.core.R
import com.norbetra.android.core.dialog.SimpleTextFieldDialog
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.Space
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The 50 is a percent of the corner size, so each chip gets fully round ends at any height;
 * background, border and clip all share this one shape.
 */
private val shape = RoundedCornerShape(50)

/**
 * Swaps in the item for every element with a matching key and keeps the list's order and size.
 * With keys [a, b], updating with a new b gives [a, newB]. With no match, the content stays the
 * same.
 */
internal fun <T> List<ChipMultiSelectViewItem<out T>>.updateItem(item: ChipMultiSelectViewItem<out T>) =
    map { originalItem -> if (originalItem.key == item.key) item else originalItem }

@Composable
fun <T : ChipMultiSelectViewItemContract> ChipMultiSelectView(items: List<ChipMultiSelectViewItem<out T>>, onClick: (ChipMultiSelectViewItem<out T>) -> Unit) {
    // Chips flow onto new lines when the row fills up, with 8dp gaps on both axes, and each line
    // is centered.
    FlowRow(modifier = Modifier.fillMaxWidth().testTagId(TestTags.Shared.REASONS_CONTAINER), mainAxisAlignment = MainAxisAlignment.Center, mainAxisSpacing = 8.dp, crossAxisSpacing = 8.dp) {
        for (item in items) {
            // Each chip gets the same handler; selection changes only when the caller passes in a
            // new list.
            Chip(item, onClick)
        }
    }
}

@Composable
private fun <T> Chip(item: ChipMultiSelectViewItem<out T>, function: (ChipMultiSelectViewItem<out T>) -> Unit) {
    // Selected chips use the brand color for both stroke and text; unselected ones use neutral
    // stroke and primary text.
    val (fillColor, strokeColor, textColor) = if (item.selected) {
        Triple(AppTheme.colors.fillBrandInverted, AppTheme.colors.fillBrand, AppTheme.colors.fillBrand)
    } else {
        Triple(AppTheme.colors.bg1dp, AppTheme.colors.strokeNeutralLighter, AppTheme.colors.textPrimary)
    }

    // Resolved here because stringResource is composable and can't be called inside the
    // non-composable semantics block below.
    val stateText = if (item.selected) {
        stringResource(id = R.string.accessibility_selected)
    } else {
        stringResource(id = R.string.accessibility_not_selected)
    }

    // Background, border and clip come before padding, so the 16/10dp padding sits inside the pill
    // and the whole pill takes taps.
    Row(
        modifier = Modifier
            .widthIn(max = 250.dp)
            .background(fillColor, shape)
            .border(2.dp, strokeColor, shape)
            .clip(shape)
            .semantics(true) {
                // With merged descendants, a screen reader reads the icon and text as one button,
                // along with this selected state.
                role = Role.Button
                stateDescription = stateText
            }
            .noRippleClickable { function(item) }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The edit icon is only decoration, so it has no content description, and it takes the
        // text color.
        if (item.isIconShown) {
            Icon(Icons.Rounded.Edit, contentDescription = null, modifier = Modifier.size(16.dp), tint = textColor)
            6.dp.Space()
        }

        // The text stays on one line and is cut with an ellipsis once the chip hits its 250dp cap.
        Text(
            text = item.text,
            color = textColor,
            style = AppTheme.typography.small,
            softWrap = false,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontWeight = if (item.selected) FontWeight.Medium else FontWeight.Normal
        )
    }
}

@DayNightPreview
@Composable
private fun ChipMultiSelectViewPreview() {
    // Static items
    val staticItems = listOf("Jedna", "Dva")
        .map { item -> ChipMultiSelectViewItem.Static(item.uppercase(), item, false) }

    // Dynamic item
    data class DynamicPreview(override val key: String, val customText: String = "") : ChipMultiSelectViewItemContract {
        /**
         * With blank customText the chip shows the placeholder, shows the edit icon and is
         * unselected; after text is entered it shows that text, is selected and drops the icon.
         */
        override val text = if (customText.isBlank()) "Add comment" else customText
        override val selected = customText.isBlank().not()
        override val isIconShown = customText.isBlank()
    }

    // Holds the chip list for the preview; each update to it produces a new list, which recomposes
    // the view.
    val flow = MutableStateFlow(staticItems + listOf(ChipMultiSelectViewItem.Dynamic(DynamicPreview("custom"))))

    AppTheme {
        // Fake dialog state
        var dialogState: ChipMultiSelectViewItem.Dynamic<DynamicPreview>? by remember { mutableStateOf(null) }

        // Dialog
        dialogState?.let { item ->
            SimpleTextFieldDialog(
                title = "Add comment",
                initialText = item.value.customText,
                hint = "Whatever",
                onTextChanged = {
                    flow.update { flow ->
                        flow.updateItem(ChipMultiSelectViewItem.Dynamic(item.value.copy(customText = it)))
                    }
                },
                onDismiss = { dialogState = null },
            )
        }

        // Chip on click handler
        val onChipClick: (ChipMultiSelectViewItem<out ChipMultiSelectViewItemContract>) -> Unit = { item ->
            when (item) {
                is ChipMultiSelectViewItem.Dynamic -> dialogState = ChipMultiSelectViewItem.Dynamic(item.value as DynamicPreview)
                is ChipMultiSelectViewItem.Static ->
                    flow.update { flow -> flow.updateItem(item.copy(selected = !item.selected)) }
            }
        }

        // Rendering
        Box(modifier = Modifier.fillMaxWidth()) {
            // Collecting the flow here is what makes a toggle or a dialog edit redraw the chips.
            ChipMultiSelectView(flow.collectAsStateWithLifecycle().value, onChipClick)
        }
    }
}
