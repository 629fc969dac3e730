/*
 * Draws an overflow icon button that opens a dropdown of caller-supplied entries, each row showing
 * text, an optional icon in the same color and an optional test tag. Clicking the button asks the
 * soft keyboard to hide, waits briefly, then expands the menu. Choosing an entry collapses the
 * menu before running that entry's action. The expanded flag is local to each DropdownMenuView
 * call and is kept across recompositions.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.testTagId
import com.norbetra.android.base.utils.useTestTags
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The default iconTint takes the current content color and applies the current content alpha to
 * it.
 */
@Composable
fun DropdownMenuView(
    menuItems: ImmutableList<DropdownMenuItemData>,
    iconTint: Color = LocalContentColor.current.copy(LocalContentAlpha.current)
) {
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    // The menu starts closed, and remember keeps the flag across recompositions.
    var expanded by remember { mutableStateOf(false) }

    Box(contentAlignment = Alignment.TopStart) {
        // The click handler launches a coroutine in the composition's scope, so the keyboard hide,
        // the delay and the expansion run in order without blocking the click.
        IconButton(onClick = {
            scope.launch {
                keyboard?.hide()
                // The menu opens only after the hide request has had 50 ms to take effect.
                delay(50)
                expanded = true
            }
        }, modifier = Modifier.testTagId("more_button")) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = "",
                tint = iconTint
            )
        }
        // The menu is drawn on the theme's fillLight color and shifted 16 dp right of the button.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(color = AppTheme.colors.fillLight)
                .useTestTags(),
            offset = DpOffset(16.dp, 0.dp)
        ) {
            menuItems.forEach { itemData ->
                DropdownMenuItemView(itemData) {
                    // The menu closes before the entry's action runs.
                    expanded = false
                    itemData.onClick()
                }
            }
        }
    }
}

@Composable
fun DropdownMenuItemView(dropdownMenuItemData: DropdownMenuItemData, onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f makes the text fill the free width and pushes any icon to the end.
            // The tag is added only when testTag is non-null, so "save" gives "menu_save".
            Text(
                text = dropdownMenuItemData.text,
                modifier = Modifier
                    .weight(1f)
                    .then(dropdownMenuItemData.testTag?.let { Modifier.testTagId("menu_$it") } ?: Modifier),
                color = dropdownMenuItemData.color,
                style = AppTheme.typography.normal
            )
            // With no icon, the 16 dp spacer is left out as well.
            dropdownMenuItemData.icon?.let { icon ->
                Space(16.dp)
                Icon(
                    imageVector = icon,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = dropdownMenuItemData.color
                )
            }
        }
    }
}
