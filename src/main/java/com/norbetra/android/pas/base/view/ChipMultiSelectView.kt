/*
 * Draws a centered, wrapping set of pill-shaped chips, one per item, and hands each tap back to
 * the caller without changing any state itself. Selection lives in the item list, so a caller
 * toggles a chip by building a new list, for example with updateItem, and passing it back in. Each
 * chip takes its colors and font weight from the item's selected flag and can show an edit icon
 * before its text. The preview keeps the list in a MutableStateFlow, where static chips toggle and
 * the dynamic chip opens a text dialog.
 */
package com.norbetra.android.pas.base.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.noRippleClickable
import com.norbetra.android.infra.base.dialog.SimpleTextFieldDialog
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * A 50 percent corner radius gives fully rounded ends; background, border and clip share this one
 * shape so their outlines match.
 */
private val shape = RoundedCornerShape(50)

// Replaces every item whose key matches the key of [new].
fun <T> List<ChipMultiSelectViewItem<out T>>.updateItem(new: ChipMultiSelectViewItem<out T>): List<ChipMultiSelectViewItem<out T>> = map { if (it.key == new.key) new else it }

@Composable
fun <T : ChipMultiSelectViewItemContract> ChipMultiSelectView(
	items: List<ChipMultiSelectViewItem<out T>>,
	onClick: (ChipMultiSelectViewItem<out T>) -> Unit,
) {
	// FlowRow moves chips to a new line when the width runs out, with 8dp between chips and
	// between lines.
	FlowRow(
		modifier = Modifier
			.fillMaxWidth()
			.testTagId("reasons_container"),
		mainAxisAlignment = MainAxisAlignment.Center,
		mainAxisSpacing = 8.dp,
		crossAxisSpacing = 8.dp,
	) {
		// Chips appear in list order, and an empty list draws an empty container.
		items.forEach { Chip(item = it, onClick = onClick) }
	}
}

@Composable
private fun <T> Chip(
	item: ChipMultiSelectViewItem<out T>,
	onClick: (ChipMultiSelectViewItem<out T>) -> Unit,
) {
	// A selected chip gets an accent background with a brand-blue border and text; an unselected
	// chip gets a surface background, a quaternary-text border and primary text.
	val (backgroundColor, borderColor, textColor) = with(AppTheme.colors) {
		if (item.selected) Triple(blueAccent, brandBlue, brandBlue)
		else Triple(surface1, quaternaryText, primaryText)
	}

	// The click sits before the padding, so taps on the padded area also count, and the 250dp
	// maximum width makes long labels truncate.
	Row(
		modifier = Modifier
			.widthIn(max = 250.dp)
			.background(color = backgroundColor, shape = shape)
			.border(width = 2.dp, color = borderColor, shape = shape)
			.clip(shape)
			.noRippleClickable { onClick(item) }
			.padding(horizontal = 16.dp, vertical = 10.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The icon is tinted with the text color and followed by a 6dp gap.
		if (item.isIconShown) {
			Icon(
				imageVector = Icons.Rounded.Edit,
				contentDescription = "",
				modifier = Modifier.size(16.dp),
				tint = textColor,
			)
			Space(6.dp)
		}
		// One line with ellipsis keeps long text inside the 250dp maximum width.
		Text(
			text = item.text,
			color = textColor,
			fontWeight = if (item.selected) FontWeight.Medium else FontWeight.Normal,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = AppTheme.typography.text14,
		)
	}
}

@DayNightPreview
@Composable
private fun ChipMultiSelectViewPreview() {
	// All three contract values come from customText: blank text shows "Add comment" with the
	// icon, unselected, while any non-blank text shows that text, selected, without the icon.
	data class DynamicPreview(
		override val key: String,
		val customText: String = "",
	) : ChipMultiSelectViewItemContract {
		override val text: String = customText.ifBlank { "Add comment" }
		override val selected: Boolean = customText.isNotBlank()
		override val isIconShown: Boolean = customText.isBlank()
	}

	val items = listOf("Jedna", "Dva").map {
		ChipMultiSelectViewItem.Static(it.uppercase(), it, false)
	}
	val flowInput = MutableStateFlow(items + listOf(ChipMultiSelectViewItem.Dynamic(DynamicPreview(key = "custom"))))
	PasTheme {
		var dialogItem by remember { mutableStateOf<ChipMultiSelectViewItem.Dynamic<DynamicPreview>?>(null) }

		// The copied value keeps the key "custom", so updateItem replaces the dynamic item in
		// place.
		dialogItem?.let { item ->
			SimpleTextFieldDialog(
				title = "Add comment",
				initialText = item.value.customText,
				placeholder = "Whatever",
				onConfirm = { text ->
					flowInput.update { it.updateItem(ChipMultiSelectViewItem.Dynamic(value = item.value.copy(customText = text))) }
				},
				onDismiss = { dialogItem = null },
			)
		}

		Box(
			modifier = Modifier.fillMaxWidth(),
			contentAlignment = Alignment.TopStart,
		) {
			// Dynamic chips open the dialog, while static chips are replaced by a copy with
			// selected flipped.
			ChipMultiSelectView(
				items = flowInput.collectAsStateWithLifecycle().value,
				onClick = { item ->
					when (item) {
						is ChipMultiSelectViewItem.Dynamic<DynamicPreview> -> dialogItem = item
						is ChipMultiSelectViewItem.Static -> flowInput.update { it.updateItem(item.copy(selected = !item.selected)) }
					}
				},
			)
		}
	}
}
