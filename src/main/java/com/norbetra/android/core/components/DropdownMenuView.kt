/*
 * Renders a three-dot icon button that opens a dropdown menu built from the given items, plus a
 * composable that draws one item row. Pressing the button starts a coroutine that hides the soft
 * keyboard, waits 50ms and then sets the shared expanded flag to true. Dismissing the menu or
 * choosing an item sets the flag back to false. Each item click closes the menu before running
 * that item's own onClick. Parameters let the button's semantics be cleared or given custom
 * accessibility actions.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.useTestTags
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun DropdownMenuView(
    menuItems: ImmutableList<DropdownMenuItemData>,
    modifier: Modifier = Modifier,
    iconTint: Color = LocalContentColor.current,
    iconContentDescription: String? = null,
    hideFromAccessibility: Boolean = false,
    customAccessibilityActions: List<CustomAccessibilityAction> = emptyList()
) {
    val scope = rememberCoroutineScope()
    val controller = LocalSoftwareKeyboardController.current

    // Single expanded flag owned by this composable: DropdownMenu reads it, while the button, the
    // dismiss handler and every item click write it.
    val dropdownOpenOnShown = remember { mutableStateOf(false) }
    // Keyed on scope and controller, so the click lambda is rebuilt only when one of them changes.
    val onMoreClick = remember(scope, controller) {
        {
            // Hide the keyboard first, then open the dropdown menu after 50ms.
            scope.launch {
                // With no keyboard controller available, this safe call skips hiding, and the menu
                // still opens after the delay.
                controller?.hide()
                delay(50)
                dropdownOpenOnShown.value = true
            }
            // scope.launch returns a Job, so this trailing Unit keeps the lambda typed as () ->
            // Unit to match IconButton's onClick.
            Unit
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        IconButton(
            onClick = onMoreClick, modifier = Modifier
                .testTagId(TestTags.Shared.MORE_BUTTON)
                .run {
                    // Hide from accessibility when hideFromAccessibility
                    if (hideFromAccessibility) {
                        // An empty block drops all of the button's semantics, including the icon's
                        // description, so screen readers skip it.
                        clearAndSetSemantics { }
                    } else {
                        this
                    }
                }.run {
                    // Expose custom accessibility actions when any are given
                    if (customAccessibilityActions.isNotEmpty()) {
                        // Each step returns the modifier unchanged when its condition is false, so
                        // the chain always yields a Modifier.
                        semantics { customActions = customAccessibilityActions }
                    } else {
                        this
                    }
                }
        ) {
            Icon(
                Icons.Default.MoreVert,
                contentDescription = iconContentDescription ?: stringResource(R.string.accessibility_menu),
                tint = iconTint,
            )
        }

        DropdownMenu(
            modifier = Modifier
                .background(AppTheme.colors.fillLight)
                .useTestTags(),
            expanded = dropdownOpenOnShown.value,
            onDismissRequest = { dropdownOpenOnShown.value = false },
            offset = DpOffset(16.dp, 0.dp),
        ) {
            menuItems.forEach { item ->
                val onItemClick = remember(item) {
                    {
                        // The menu closes before the item's action runs, so the action starts with
                        // the flag already false.
                        dropdownOpenOnShown.value = false
                        item.onClick()
                    }
                }
                DropdownMenuItemView(item, onItemClick)
            }
        }
    }
}

@Composable
fun DropdownMenuItemView(
    dropdownMenuItemData: DropdownMenuItemData,
    onClick: () -> Unit,
) {
    DropdownMenuItem(text = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                dropdownMenuItemData.text,
                modifier = Modifier
                    .weight(1f)
                    .testTagId(dropdownMenuItemData.testTag),
                color = dropdownMenuItemData.color,
                style = AppTheme.typography.normal,
            )

            // The 16dp spacer and the 20dp icon are added only when the item has an icon, and the
            // icon uses the item's text color.
            dropdownMenuItemData.icon?.let {
                Space(16.dp)
                Icon(
                    it,
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp),
                    tint = dropdownMenuItemData.color,
                )
            }
        }
    }, onClick = onClick)
}
