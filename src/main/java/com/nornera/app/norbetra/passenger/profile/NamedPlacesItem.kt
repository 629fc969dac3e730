/*
 * Draws one row for a named place in a suggestion list: a leading icon, a one-line title, an
 * optional one-line subtitle and a trailing control. All interaction goes out through onEvent.
 * Tapping the row sends SuggestionEvent.ItemClicked carrying the data, but only when
 * data.clickable is true, and each menu action sends its own prepared event. The trailing control
 * depends on data.contextButton: a dropdown menu for MenuButtonData, and a chevron otherwise.
 * Highlight flags switch the title or the subtitle to the brand colour.
 */
package com.nornera.app.norbetra.passenger.profile

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.suggestions.SuggestionContextButton
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionItemData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.testTagId

import kotlinx.collections.immutable.toImmutableList

@Composable
fun NamedPlaceItem(
    data: SuggestionItemData,
    onEvent: (SuggestionEvent) -> Unit,
) {
    // Shared by the icon tint and the title text, so a highlighted title recolours both.
    val titleColor = if (data.titleHighLight) AppTheme.colors.fillBrand else AppTheme.colors.textPrimary
    // Clickable comes before padding, so the tap area includes the padding. End padding is zero
    // because the trailing chevron or menu and the final Space supply the right margin. The test
    // tag is "place_" followed by the source's placeType.
    val modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 56.dp)
        .clickable(enabled = data.clickable, onClick = { onEvent(SuggestionEvent.ItemClicked(data)) })
        .padding(start = 16.dp, top = 8.dp, end = 0.dp, bottom = 8.dp)
        .testTagId("place_${data.source.placeType}")
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Space(12.dp)
        SmartIconView(
            icon = data.icon,
            modifier = Modifier.size(24.dp),
            tint = titleColor,
        )
        Space(12.dp)
        // Weight 1 gives the text column all the width left after the icon and the trailing
        // control, so long text is ellipsized instead of pushing the control off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = data.title,
                modifier = Modifier.testTagId("title"),
                color = titleColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.normal,
            )
            // Without a subtitle only the title line is drawn; the subtitle's highlight flag is
            // separate from the title's.
            data.subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.testTagId("description"),
                    color = if (data.subtitleHighLight) AppTheme.colors.fillBrand else AppTheme.colors.textSecondary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.small,
                )
            }
        }
        // Any value other than MenuButtonData shows the chevron.
        when (val contextButton = data.contextButton) {
            is SuggestionContextButton.MenuButtonData -> {
                MenuButton(contextButton, onEvent)
            }

            else -> {
                ChevronRight()
            }
        }
        Space(4.dp)
    }
}

@Composable
private fun ChevronRight() {
    Icon(
        painter = painterResource(R.drawable.ic_chevron_list),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
            .size(24.dp),
        tint = AppTheme.colors.textTertiary,
    )
}

@Composable
private fun MenuButton(
    data: SuggestionContextButton.MenuButtonData,
    onEvent: (SuggestionEvent) -> Unit,
) {
    // Action text is a resource resolved through getString; clicking an item forwards that
    // action's own event unchanged.
    val actions = data.actions.map { action ->
        DropdownMenuItemData(
            text = getString(action.text),
            textColor = AppTheme.colors.textPrimary,
            onClick = { onEvent(action.event) },
            testTag = action.testTag,
        )
    }.toImmutableList()

    DropdownMenuView(
        items = actions,
        tint = AppTheme.colors.textTertiary,
    )
}

@DayNightPreview
@Composable
private fun SuggestionsListPreview() {
    AppTheme {
    }
}
