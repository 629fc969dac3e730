/*
 * Renders one named-place suggestion row with an optional tinted icon, a one-line title, an
 * optional subtitle, and either a dropdown menu of actions or a trailing chevron. The outer row
 * merges its children into one accessibility node whose description joins the accessible title and
 * subtitle. The icon and the text column clear their own semantics, so a screen reader hears only
 * that merged text. Taps, accessibility clicks and menu choices all reach the caller as
 * SuggestionEvent values through onEvent, and the menu actions are also exposed as custom
 * accessibility actions.
 */
package com.norbetra.android.pas.profile.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.icons.ChevronRight
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.suggestions.SuggestionContextButton
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionItemData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.formatAddressForAccessibility
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId

import kotlinx.collections.immutable.toImmutableList

@Composable
fun NamedPlaceItem(
    data: SuggestionItemData,
    onEvent: (SuggestionEvent) -> Unit
) {
    // The title highlight flag tints both the icon and the title text, while the subtitle colour
    // follows its own flag.
    val tint = if (data.titleHighLight) AppTheme.colors.fillBrand else AppTheme.colors.textPrimary

    // Screen-reader friendly versions of the address texts
    val accessibleTitle = formatAddressForAccessibility(data.title) ?: data.title
    // A missing subtitle stays null, and a subtitle the formatter cannot handle falls back to its
    // raw text.
    val accessibleSubtitle = data.subtitle?.let { formatAddressForAccessibility(it) ?: it }
    // listOfNotNull drops null parts, so a title "A" with subtitle "B" gives "A, B", and a title
    // alone gives "A".
    val description = listOfNotNull(accessibleTitle, accessibleSubtitle).joinToString(", ")

    val contextButton = data.contextButton
    // Only a MenuButtonData context button supplies actions, and any other kind or null leaves the
    // list empty.
    val actions = (contextButton as? SuggestionContextButton.MenuButtonData)?.actions
    val customActions = actions
        ?.map { menuItem ->
            CustomAccessibilityAction(label = getString(menuItem.text)) {
                onEvent(menuItem.event)
                // Returning true tells the accessibility framework the action was handled.
                true
            }
        }
        ?: emptyList()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .padding(vertical = 8.dp)
            .testTagId(TestTags.NamedPlace.place(data.source.placeType.name)) // test tag
            .semantics(mergeDescendants = true) {
                contentDescription = description
                if (data.clickable) {
                    role = Role.Button
                    onClick { onEvent(SuggestionEvent.ItemClicked(data)); true }
                }
                // Custom actions are assigned only when there is at least one, so rows without a
                // menu expose none.
                if (customActions.isNotEmpty()) {
                    this.customActions = customActions
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight gives this inner row the width left after the trailing control, so the touch
        // target covers the icon and text but not the menu button or chevron.
        Row(
            modifier = Modifier
                .weight(1f, fill = true)
                .then(
                    if (data.clickable) {
                        Modifier.clickable { onEvent(SuggestionEvent.ItemClicked(data)) }
                    } else {
                        Modifier
                    }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both 12 dp spaces are kept even when there is no icon, so the text then starts 24 dp
            // from the edge.
            Space(space = 12.dp)
            data.icon?.let { icon ->
                SmartIconView(
                    source = icon,
                    modifier = Modifier
                        .size(24.dp)
                        .clearAndSetSemantics {},
                    tint = tint
                )
            }
            Space(space = 12.dp)
            Column(
                modifier = Modifier.weight(1f, fill = true).clearAndSetSemantics {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title is shown as empty text, although the merged description above
                // already skips it.
                Text(
                    text = data.title.orEmpty(),
                    modifier = Modifier.testTagId(tag = TestTags.NamedPlace.TITLE), // test tag
                    color = tint,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = AppTheme.typography.normal,
                )
                // The subtitle Text is created only when a subtitle exists, so a title-only row
                // keeps a single line.
                data.subtitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier.testTagId(tag = TestTags.NamedPlace.DESCRIPTION), // test tag
                        color = if (data.subtitleHighLight) {
                            AppTheme.colors.fillBrand
                        } else {
                            AppTheme.colors.textSecondary
                        },
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = AppTheme.typography.small,
                    )
                }
            }
        }
        // Any context button other than a menu, including null, falls through to the chevron.
        when (contextButton) {
            is SuggestionContextButton.MenuButtonData -> MenuButton(
                menuData = contextButton,
                onEvent = onEvent,
            )

            else -> ChevronRight()
        }
        Space(space = 4.dp)
    }
}

@Composable
private fun ChevronRight() {
    // A null contentDescription marks the chevron as decorative, so the merged row description is
    // not extended.
    Icon(
        imageVector = LtgIcons.ChevronRight,
        modifier = Modifier
            .padding(end = 12.dp)
            .size(24.dp),
        tint = AppTheme.colors.textTertiary,
        contentDescription = null,
    )
}

@Composable
private fun MenuButton(
    menuData: SuggestionContextButton.MenuButtonData,
    onEvent: (SuggestionEvent) -> Unit
) {
    // Each action becomes one dropdown entry in the same order, and its click forwards that
    // action's own event.
    val items = menuData.actions.map { item ->
        DropdownMenuItemData(
            text = getString(item.text),
            color = AppTheme.colors.textPrimary,
            onClick = { onEvent(item.event) },
            testTag = item.testTag
        )
    }
    DropdownMenuView(
        menuItems = items.toImmutableList(),
        iconTint = AppTheme.colors.textTertiary,
    )
}

@DayNightPreview
@Composable
private fun SuggestionsListPreview() {
    // The theme wraps empty content, so this preview draws no row.
    AppTheme { }
}
