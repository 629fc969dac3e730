/*
 * Draws a centered, wrapping row of pill-shaped chips, one per item, and passes each tap back to
 * the caller, which owns the item list and its selection state. ChipMultiSelectView lays the items
 * out in a FlowRow and hands each one to Chip. Chip picks its fill, border and content colors from
 * item.selected and can show an edit icon. The updateItem extension builds a new list with an item
 * swapped by key. The preview uses it to toggle static chips and to store text entered for a
 * dynamic chip in a dialog.
 */
package com.norbetra.android.core.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.norbetra.android.base.dialog.SimpleTextFieldDialog
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.noRippleClickable
import com.norbetra.android.base.utils.testTagId
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Replaces every item that has the same key as the given one.
fun <T> List<ChipMultiSelectViewItem<out T>>.updateItem(new: ChipMultiSelectViewItem<out T>): List<ChipMultiSelectViewItem<T>> =
    map { if (it.key == new.key) new else it } as List<ChipMultiSelectViewItem<T>>

@Composable
fun <T : ChipMultiSelectViewItemContract> ChipMultiSelectView(
    items: List<ChipMultiSelectViewItem<out T>>,
    onClick: (it: ChipMultiSelectViewItem<T>) -> Unit,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .testTagId("reasons_container"),
        mainAxisAlignment = MainAxisAlignment.Center,
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp,
    ) {
        // Chips appear in list order with 8.dp gaps on both axes. Each chip reports its own item,
        // so the caller decides whether a tap toggles it or opens an editor.
        items.forEach { item -> Chip(item, onClick) }
    }
}

@Composable
private fun <T> Chip(
    item: ChipMultiSelectViewItem<out T>,
    onClick: (it: ChipMultiSelectViewItem<T>) -> Unit,
) {
    // The Triple is destructured as fill, border, content. Selected chips get an inverted brand
    // fill with brand border and text. Unselected chips get the neutral background, a lighter
    // stroke and primary text.
    val (fillColor, borderColor, contentColor) = if (item.selected) {
        Triple(AppTheme.colors.fillBrandInverted, AppTheme.colors.fillBrand, AppTheme.colors.fillBrand)
    } else {
        Triple(AppTheme.colors.bg1dp, AppTheme.colors.strokeNeutralLighter, AppTheme.colors.textPrimary)
    }
    // Background and border share the pill shape, and clip keeps drawing and clicks inside it.
    // Padding comes last, so the 16 by 10 dp inset sits inside the border and still counts as
    // clickable.
    val shapeMod = Modifier
        .widthIn(max = 250.dp)
        .background(
            color = fillColor,
            shape = shape,
        )
        .border(
            width = 2.dp,
            color = borderColor,
            shape = shape,
        )
        .clip(shape)
        .noRippleClickable { onClick.invoke(item as ChipMultiSelectViewItem<T>) }
        .padding(horizontal = 16.dp, vertical = 10.dp)

    Row(
        modifier = shapeMod,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The edit icon and its 6.dp gap appear only for items that ask for it. The icon is tinted
        // like the text, so it follows the selected colors.
        if (item.isIconShown) {
            Icon(
                imageVector = Icons.Rounded.Edit,
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = contentColor,
            )
            Space(6.dp)
        }
        // With softWrap off and one line, a label wider than the 250.dp cap minus padding is cut
        // with an ellipsis instead of wrapping.
        Text(
            text = item.text,
            color = contentColor,
            style = AppTheme.typography.small,
            fontWeight = if (item.selected) FontWeight.Medium else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * A 50 percent corner radius gives fully round ends at any chip height. Background, border and
 * clip all use this one shape.
 */
private val shape = RoundedCornerShape(50)

@DayNightPreview
@Composable
private fun ChipMultiSelectViewPreview() {
    // A blank customText, such as "" or "  ", shows the "Add comment" placeholder with the edit
    // icon, unselected. Any non-blank text is shown as is, selected and without the icon.
    data class DynamicPreview(override val key: String, val customText: String = "") : ChipMultiSelectViewItemContract {
        override val text: String = customText.takeIf { customText.isNotBlank() } ?: "Add comment"
        override val selected: Boolean = customText.isNotBlank()
        override val isIconShown: Boolean = customText.isBlank()
    }

    // Two unselected static chips are built from the labels, followed by one dynamic chip keyed
    // "custom".
    val items = listOf("Jedna", "Dva")
        .map { ChipMultiSelectViewItem.Static(it.uppercase(), it, false) }
        .plus(listOf(ChipMultiSelectViewItem.Dynamic(DynamicPreview("custom"))))

    val itemsData = MutableStateFlow(items)
    PasTheme {
        val editItem: MutableState<ChipMultiSelectViewItem.Dynamic<DynamicPreview>?> = remember { mutableStateOf(null) }
        // The dialog is shown only while editItem holds a dynamic item. Confirming replaces the
        // item with the same key by a copy carrying the new text. That flips it to selected, per
        // DynamicPreview.
        editItem.value?.let { dialogItem ->
            SimpleTextFieldDialog(
                title = "Add comment",
                text = dialogItem.value.customText,
                placeholder = "Whatever",
                onConfirm = { newText ->
                    itemsData.update {
                        it.updateItem(
                            ChipMultiSelectViewItem.Dynamic(
                                dialogItem.value.copy(customText = newText))
                        )
                    }
                },
                onDismiss = {
                    editItem.value = null
                },
            )
        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // Collecting the flow as state makes every update re-render the chips with the new
            // list.
            val itemsState = itemsData.collectAsStateWithLifecycle()
            // Taps on dynamic chips open the edit dialog. Taps on static chips invert selected and
            // write the copy back by key.
            ChipMultiSelectView(
                items = itemsState.value,
                onClick = { item ->
                    when (item) {
                        is ChipMultiSelectViewItem.Dynamic -> editItem.value = item
                        is ChipMultiSelectViewItem.Static -> {
                            itemsData.update {
                                it.updateItem(item.copy(selected = !item.selected))
                            }
                        }
                    }
                }
            )
        }
    }
}
