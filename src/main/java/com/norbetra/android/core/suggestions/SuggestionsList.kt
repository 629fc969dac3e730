/*
 * Shows a list of place suggestions, or an error placeholder with a retry action, as Compose UI.
 * SuggestionsList chooses between the two views and renders each suggestion as a SuggestionItem
 * row. Every user action is passed up through one onEvent callback rather than handled here: taps,
 * retry, context menu choices and hide. Each row merges its texts into a single accessibility node
 * and exposes its context button's actions as custom accessibility actions. Query words are
 * highlighted by matching them against accent-stripped text, and the list gets top and bottom
 * gradient fades that follow the scroll position.
 */
package com.norbetra.android.core.suggestions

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
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.DropdownMenuItemData
import com.norbetra.android.core.components.DropdownMenuView
import com.norbetra.android.core.components.ErrorPlaceholder
import com.norbetra.android.core.components.PromoBadge
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.route_planner.RoutePlannerDefaults
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.formatAddressForAccessibility
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.removeMultiSpaces
import com.norbetra.android.core.utils.stripAccents
import com.norbetra.android.core.utils.testTagId

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SuggestionsList(modifier: Modifier, data: SuggestionsListData, onEvent: (SuggestionEvent) -> Unit) {
    // The error flag wins: when it is set, the suggestions are not shown at all.
    when {
        // The error Box uses a fresh Modifier that fills the available space, so the caller's
        // modifier only applies to the list.
        data.error -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ErrorPlaceholder(modifier = Modifier.align(Alignment.Center)) {
                onEvent(SuggestionEvent.Retry)
            }
        }
        else -> {
            // The same state object drives the LazyColumn and the fading edge, so the fades follow
            // the real scroll position.
            val state = rememberLazyListState()
            LazyColumn(
                modifier = modifier
                    .verticalFadingEdge(state, 24.dp, AppTheme.colors.bg1dp)
                    .testTagId(TestTags.Shared.Suggestions.LIST),
                state = state
            ) {
                // Items are given no key, so a row's identity is its position in the list.
                items(data.suggestions) { suggestion ->
                    SuggestionItem(suggestion, data.query, onEvent)
                }
            }
        }
    }
}

@Composable
internal fun SuggestionItem(data: SuggestionItemData, query: String?, onEvent: (SuggestionEvent) -> Unit) {
    val hideLabel = stringResource(R.string.accessibility_hide)
    // The accessibility actions mirror the visible context button: one action per menu entry, a
    // single "hide" action for a remove button, or none.
    val accessibilityActions = when (val btn = data.contextButton) {
        is SuggestionContextButton.MenuButtonData ->  btn.actions.map { action ->
            CustomAccessibilityAction(action.text.getString()) {
                onEvent(action.event)
                // Returning true reports the action as handled to the accessibility service.
                true
            }
        }
        is SuggestionContextButton.RemoveButtonData -> listOf(CustomAccessibilityAction(hideLabel) { onEvent(btn.event); true })
        null -> emptyList()
    }
    // If the accessibility formatter returns null, the raw text is used; listOfNotNull drops a
    // missing part, so a lone title gets no trailing comma.
    val title = formatAddressForAccessibility(data.title) ?: data.title
    val subtitle = data.subtitle?.let { formatAddressForAccessibility(it) ?: it }
    val contentDescription = listOfNotNull(title, subtitle).joinToString(", ")
    // mergeDescendants here, plus clearAndSetSemantics on the children, makes a screen reader
    // announce the row as one button with the combined description.
    Row(modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 56.dp)
        .semantics(mergeDescendants = true) {
            this.contentDescription = contentDescription
            role = Role.Button
            // customActions is only assigned when there is something to offer.
            if (accessibilityActions.isNotEmpty()) {
                customActions = accessibilityActions
            }
        }
        .clickable { onEvent(SuggestionEvent.ItemClicked(data)) }
        .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
        .testTagId(TestTags.Shared.Suggestions.item(data.source.placeType.name)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A spacer sits on each side of the icon; they stay even when the icon is null, leaving
        // twice the padding before the text.
        Space(RoutePlannerDefaults.stopLabelIconPadding)
        data.icon?.let { icon ->
            SmartIconView(icon, modifier = Modifier
                .size(RoutePlannerDefaults.stopLabelIconSize)
                .clearAndSetSemantics {})
        }
        Space(RoutePlannerDefaults.stopLabelIconPadding)
        Column(modifier = Modifier
            .weight(1f)
            .clearAndSetSemantics {}) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Highlighting only happens when highlightQuery is set; a null query is passed on
                // as an empty string, and a null title is shown as empty text.
                Text(text = if (data.highlightQuery) data.title.orEmpty().highlightedText(query ?: "") else AnnotatedString(data.title.orEmpty()),
                    modifier = Modifier.testTagId(TestTags.Shared.Suggestions.TITLE),
                    color = if (data.titleHighLight) AppTheme.colors.fillBrand else AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // The "new" badge follows the title on the same line.
                if (data.newBadge) {
                    Space(8.dp)
                    PromoBadge(text = stringResource(R.string.common_new), backgroundColor = AppTheme.colors.fillError)
                }
            }

            // The subtitle line is only added when a subtitle exists.
            data.subtitle?.let { subtitleText ->
                Text(
                    text = if (data.highlightQuery) subtitleText.highlightedText(query ?: "") else AnnotatedString(subtitleText),
                    modifier = Modifier.testTagId(TestTags.Shared.Suggestions.DESCRIPTION),
                    color = if (data.subtitleHighLight) AppTheme.colors.fillBrand else AppTheme.colors.textSecondary,
                    style = AppTheme.typography.small,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }

        // The row's padding has no end value, so without a button a 16.dp spacer supplies the
        // right margin.
        when (val btn = data.contextButton) {
            is SuggestionContextButton.MenuButtonData -> MenuButton(data = btn, onEvent = onEvent)
            is SuggestionContextButton.RemoveButtonData -> RemoveButton(data = btn, onEvent = onEvent)
            null -> Space(16.dp)
        }
    }
}

/**
 * This is composable only because it reads the theme's brand color for the spans.
 */
@Composable
private fun String.highlightedText(query: String): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.append(this)
    // Each pair is a start-inclusive, end-exclusive range; overlapping matches add overlapping
    // spans with the same color.
    query.highlightedIndexes(this).forEach {
        val span = SpanStyle(color = AppTheme.colors.fillBrand)
        builder.addStyle(span, it.first, it.second)
    }
    return builder.toAnnotatedString()
}

@Composable
private fun RemoveButton(data: SuggestionContextButton.RemoveButtonData, onEvent: (SuggestionEvent) -> Unit) {
    // Semantics are cleared because the row already offers this action as a custom accessibility
    // action.
    IconButton(
        modifier = Modifier.clearAndSetSemantics { },
        onClick = { onEvent(data.event) }
    ) {
        Icon(imageVector = Icons.Default.Cancel, contentDescription = null, tint = AppTheme.colors.textTertiary)
    }
}

@Composable
private fun MenuButton(data: SuggestionContextButton.MenuButtonData, onEvent: (SuggestionEvent) -> Unit) {
    // Menu labels are resolved during composition and mapped to dropdown items that forward each
    // action's event.
    DropdownMenuView(
        menuItems = data.actions.map {
            val text = it.text.getString()
            DropdownMenuItemData(text = text, color = AppTheme.colors.textPrimary, onClick = {
                onEvent(it.event)
            })
        }.toImmutableList(),
        iconTint = AppTheme.colors.textTertiary,
    )
}

@DayNightPreview
@Composable
private fun SuggestionsListPreview() {
    AppTheme {
        // Preview of the normal branch with an empty list.
        SuggestionsList(modifier = Modifier, data = SuggestionsListData(error = false, suggestions = persistentListOf(), query = "")) {}
    }
}

@DayNightPreview
@Composable
private fun SuggestionsListErorPreview() {
    AppTheme {
        // Preview of the error branch with a null query.
        SuggestionsList(modifier = Modifier, data = SuggestionsListData(error = true, suggestions = persistentListOf(), query = null)) {}
    }
}
/** Returns an index pair for highlighting stops in places list **/
private fun String.highlightedIndexes(text: String): List<Pair<Int, Int>> {
    // Runs of spaces are collapsed, then each word is matched at its first case-insensitive
    // occurrence in the accent-stripped text. Example: query "main st" on "Main Street" (plain
    // letters, assumed unchanged by stripping) gives "main" at 0, so (0,4), and "st" at 5, so
    // (5,7).
    return this.removeMultiSpaces().split(" ").mapNotNull { subQuery ->
        if (subQuery.isEmpty()) return@mapNotNull null
        val textStripped = text.stripAccents()
        val queryStripped = subQuery.stripAccents()
        val start = textStripped.indexOf(queryStripped, ignoreCase = true)
        // A word that is not found is dropped, so the list can be shorter than the word count.
        if (start == -1) return@mapNotNull null
        // The end is computed from the word's own length, not from its stripped form.
        start to (start + subQuery.length)
    }
}

/**
 * Applies a vertical linear edge effect to the height of a component to suggest more content.
 *
 * @param length The length of the fading edge in density independent pixels
 */
fun Modifier.verticalFadingEdge(
    lazyListState: LazyListState,
    length: Dp,
    color: Color
) = composed {
    // This branch is chosen during composition. With no items, only the content is drawn, with
    // no fades.
    if (lazyListState.layoutInfo.totalItemsCount == 0) {
        drawWithContent {
            drawContent()
        }
    } else {
        // derivedStateOf only notifies readers when the boolean flips, not on every scroll pixel.
        val showTopFade = remember {
            derivedStateOf {
                val layoutInfo = lazyListState.layoutInfo
                val firstItemInfo: LazyListItemInfo =
                    layoutInfo.visibleItemsInfo.firstOrNull() ?: return@derivedStateOf false

                val visibleItemsCount = layoutInfo.visibleItemsInfo.size
                // With fewer than two visible items, no top fade is drawn.
                if (visibleItemsCount >= 0 && visibleItemsCount < 2) {
                    false
                } else if (firstItemInfo.index > 0) {
                    true
                } else {
                    // Item 0 is visible but may be partly scrolled off; an offset that differs
                    // from the viewport start means content is hidden above.
                    firstItemInfo.offset != layoutInfo.viewportStartOffset
                }
            }
        }

        val showBottomFade = remember {
            derivedStateOf {
                val layoutInfo = lazyListState.layoutInfo
                val lastItemInfo = layoutInfo.visibleItemsInfo.lastOrNull()
                    ?: return@derivedStateOf false

                val visibleItemsCount = layoutInfo.visibleItemsInfo.size
                if (visibleItemsCount >= 0 && visibleItemsCount < 2) {
                    false
                } else if (lastItemInfo.index < layoutInfo.totalItemsCount - 1) {
                    true
                } else {
                    // Otherwise the bottom fade shows only while the final item extends past the
                    // viewport end.
                    lastItemInfo.offset + lastItemInfo.size > layoutInfo.viewportEndOffset
                }
            }
        }
        // The draw lambda is rebuilt only when length or color changes; the fade states are read
        // inside it, so scrolling invalidates only drawing.
        val drawFades = remember<ContentDrawScope.() -> Unit>(length, color) {
            {
                drawContent()
                // The fade length is converted to pixels at draw time, so 24.dp at density 2
                // becomes 48px.
                val fadeHeight = length.toPx()
                if (showTopFade.value) {
                    // The top band is sized explicitly to the full width and fadeHeight.
                    drawRect(
                        brush = Brush.verticalGradient(
                            listOf(color, Color.Transparent),
                            startY = 0f,
                            endY = fadeHeight
                        ),
                        size = Size(size.width, fadeHeight)
                    )
                }
                if (showBottomFade.value) {
                    // No size is given for the bottom band; DrawScope then uses the scope size
                    // minus topLeft, which leaves a band fadeHeight tall at the bottom.
                    drawRect(
                        brush = Brush.verticalGradient(
                            listOf(Color.Transparent, color),
                            startY = size.height - fadeHeight,
                            endY = size.height
                        ),
                        topLeft = Offset(0f, size.height - fadeHeight)
                    )
                }
            }
        }
        // The content is drawn first and the fades are painted over it.
        drawWithContent(drawFades)
    }
}
