/*
 * Shows place suggestions as a scrollable Compose list, or an error placeholder with a retry
 * action when the data is flagged as failed. Each row shows an icon, a title, an optional
 * subtitle, an optional "new" badge, and a trailing menu, remove button or spacer; words of the
 * current query are tinted in the title and subtitle. Row clicks, retry, remove and menu choices
 * are reported to the caller as SuggestionEvent values through the one onEvent callback. Besides
 * the list scroll position, no state is kept here. highlightedIndexes finds where the query words
 * occur, and highlightedText turns those ranges into colored spans.
 */
package com.norbetra.android.pas.base.suggestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.getString
import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.utils.verticalFadingEdge
import com.norbetra.android.infra.base.components.DropdownMenuItemData
import com.norbetra.android.infra.base.components.DropdownMenuView
import com.norbetra.android.infra.base.components.ErrorPlaceholder
import com.norbetra.android.infra.base.components.PromoBadge
import com.norbetra.android.infra.base.components.SmartIconView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.pas.base.route_planner.RoutePlannerDefaults
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview
import com.norbetra.android.utils.removeMultiSpaces
import com.norbetra.android.utils.stripAccents

import kotlinx.collections.immutable.toImmutableList

@Composable
fun SuggestionsList(modifier: Modifier, data: SuggestionsListData, onEvent: (SuggestionEvent) -> Unit) {
    // The error state wins over any suggestions, and this branch fills the whole space without
    // applying the caller's modifier.
    if (data.error) {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            ErrorPlaceholder({ onEvent(SuggestionEvent.Retry) }, Modifier.align(Alignment.Center))
        }

        // Returning early keeps the list from being composed alongside the placeholder.
        return
    }

    // The remembered scroll state is shared with the fading-edge modifier, so the fade follows the
    // scroll position across recompositions.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier
            .verticalFadingEdge(listState, 24.dp, AppTheme.colors.surface1)
            .testTagId("suggestions"),
        state = listState
    ) {
        // Every row gets the same query; a null query gives plain, unhighlighted text.
        items(data.suggestions) { item ->
            SuggestionItem(item, data.query, onEvent)
        }
    }
}

@Composable
private fun SuggestionItem(data: SuggestionItemData, query: String?, onEvent: (SuggestionEvent) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .clickable {
                // The whole row is the tap target and sends back the complete item data.
                onEvent(SuggestionEvent.ItemClicked(data))
            }
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
            .testTagId("suggestion_${data.source.placeType}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Space(RoutePlannerDefaults.stopLabelIconPadding)

        // Icon
        SmartIconView(
            data.icon,
            Modifier.size(RoutePlannerDefaults.stopLabelIconSize),
        )

        Space(RoutePlannerDefaults.stopLabelIconPadding)

        // Label
        Column(
            modifier = Modifier.Companion.weight(1f),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // When titleHighLight is set, the whole title is already brand blue, so the query
                // spans no longer stand out.
                Text(
                    text = highlightedText(data.title, query ?: ""),
                    modifier = Modifier.testTagId("title"),
                    color = if (data.titleHighLight) AppTheme.colors.brandBlue else AppTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.text16,
                )

                if (data.newBadge) {
                    Space(8.dp)
                    PromoBadge(text = stringResource(R.string.common_new), color = AppTheme.colors.destructivePrimary)
                }
            }

            data.subtitle?.let {
                Text(
                    text = highlightedText(it, query ?: ""),
                    modifier = Modifier.testTagId("description"),
                    color = if (data.subtitleHighLight) AppTheme.colors.brandBlue else AppTheme.colors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.text14,
                )
            }
        }

        // Context button
        when (val contextButton = data.contextButton) {
            is SuggestionContextButton.MenuButtonData -> MenuButton(contextButton, onEvent)
            is SuggestionContextButton.RemoveButtonData -> RemoveButton(contextButton, onEvent)
            // The row has no end padding, so this spacer stands in for it when there is no
            // trailing button.
            null -> {
                Space(16.dp)
            }
        }
    }
}

@Composable
private fun highlightedText(description: String, query: String): AnnotatedString {
    return buildAnnotatedString {
        append(description)
        val highlightedIndexes = highlightedIndexes(query, description)
        highlightedIndexes.forEach {
            // addStyle treats the end index as exclusive. For example, query "main st" on "Main
            // Street" gives the ranges (0,4) and (5,7), which tint "Main" and "St".
            addStyle(SpanStyle(color = AppTheme.colors.brandBlue), it.first, it.second)
        }
    }
}

@Composable
private fun RemoveButton(data: SuggestionContextButton.RemoveButtonData, onEvent: (SuggestionEvent) -> Unit) {
    IconButton(onClick = { onEvent(data.event) }) {
    }
}

@Composable
private fun MenuButton(data: SuggestionContextButton.MenuButtonData, onEvent: (SuggestionEvent) -> Unit) {
    DropdownMenuView(
        data.actions.map {
            // Each action becomes a dropdown entry in primary text color, and tapping it sends
            // that action's own event.
            DropdownMenuItemData(getString(it.text), AppTheme.colors.primaryText, { onEvent(it.event) })
        }.toImmutableList(),
        AppTheme.colors.tertiaryText
    )
}

@Composable
@DayNightPreview
private fun SuggestionsListPreview() {
    PasTheme {
    }
}

@Composable
@Suppress("FunctionName")
@DayNightPreview
private fun SuggestionsListErorPreview() {
    PasTheme {
    }
}

/**
 * Each query word is matched case-insensitively and without accents, and only its first occurrence
 * is used. Words that are not found are dropped, and the ranges of different words may overlap.
 */
private fun highlightedIndexes(query: String, text: String): List<Pair<Int, Int>> {
    return query.removeMultiSpaces()
        .split(" ")
        .mapNotNull {
            // Empty pieces are skipped, so an empty query ("".split gives [""]) or a stray leading
            // space yields no ranges.
            if (it.isNotEmpty()) {
                val start = text.stripAccents().indexOf(it.stripAccents(), ignoreCase = true)
                // The end index adds the word's own length to its start, so the range covers
                // exactly the matched word.
                if (start != -1) start to start + it.length else null
            } else {
                null
            }
        }
}
