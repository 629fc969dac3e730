/*
 * Shows a horizontal row of place-suggestion shortcuts, driven by the UiModel state in
 * ShortcutsContent. While loading it shows ShortcutsLoadingWidget. Non-empty content becomes a
 * LazyRow of items, and an error shows nothing. Each item draws an icon, a one-line title and a
 * one-line subtitle, and sizes itself from its place type and the measured width of its subtitle.
 * Each item is announced as one accessibility button, and the first item also carries the
 * suggestions label and heading semantics. A click passes the suggestion's position and type to
 * the caller's callback, and preview fixtures and previews follow.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.shortcuts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.R
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.Placeholder
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.formatAddressForAccessibility
import com.norbetra.android.core.utils.getThemedUrl
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.stable.ThemedIcon
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenDefaults
import com.norbetra.android.pas.feature.order.firstscreen.ShortcutsContent

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

private const val ICON_SIZE = 24
/**
 * Maximum item width in dp, applied only to place types for which isWidthLimited returns true.
 */
private const val LIMITED_WIDTH = 124
private const val SPACE_SIZE = 8
/**
 * Threshold in dp: a subtitle measured wider than this is given at least this width; a narrower
 * one is given no minimum.
 */
private const val SUBTITLE_CONDITIONAL_MIN_WIDTH = 92

@Composable
fun ShortcutsWidget(
    content: ShortcutsContent,
    onShortcutClicked: (Position, PlaceType) -> Unit,
) {
    // The when must cover every UiModel case, so adding a state needs a branch here.
    when (val places = content.places) {
        is UiModel.Content -> {
            // An empty list renders nothing at all, rather than an empty padded row.
            if (places.data.isNotEmpty()) {
                ShortcutsRow(
                    data = places.data,
                    onClick = onShortcutClicked
                )
            }
        }

        UiModel.Loading -> {
            ShortcutsLoadingWidget()
        }

        is UiModel.Error -> {
            // No-op -- In case error, there is nothing to show anyway.
        }
    }
}

@Composable
fun ShortcutsRow(
    data: PersistentList<PlaceSuggestion>,
    onClick: (Position, PlaceType) -> Unit
) {
    // The horizontal content padding equals the gap between items, so the outer edges get the same
    // spacing as the gaps.
    LazyRow(
        modifier = Modifier.testTagId(TestTags.FirstScreen.SHORTCUTS_CONTAINER),
        contentPadding = PaddingValues(horizontal = FirstScreenDefaults.Shortcuts.spaceBetweenPlaces),
        horizontalArrangement = Arrangement.spacedBy(FirstScreenDefaults.Shortcuts.spaceBetweenPlaces)
    ) {
        // The index is used only to flag the first item, which alone gets the suggestions label
        // and the heading role.
        itemsIndexed(data) { index, placeSuggestion ->
            ShortcutItem(
                data = placeSuggestion,
                isFirst = index == 0,
                onClick = onClick
            )
        }
    }
}

@Composable
internal fun ShortcutItem(
    data: PlaceSuggestion,
    isFirst: Boolean,
    onClick: (Position, PlaceType) -> Unit
) {
    val suggestionsLabel = stringResource(R.string.accessibility_address_suggestions)
    // formatAddressForAccessibility may return null, and the raw title is then used unchanged; the
    // subtitle is handled the same way below.
    val accessibleTitle = formatAddressForAccessibility(data.title) ?: data.title
    val accessibleSubtitle = data.subtitle?.let { formatAddressForAccessibility(it) ?: it }
    // Blank parts are dropped before joining, so the title "Domov" with the subtitle "namesti
    // Jiriho z Podebrad" reads "Domov, namesti Jiriho z Podebrad", a missing subtitle leaves just
    // "Domov", and on the first item the label and a colon come first.
    val description = listOfNotNull(accessibleTitle, accessibleSubtitle)
        .filter { it.isNotBlank() }
        .joinToString(", ")
        .let { if (isFirst) "$suggestionsLabel: $it" else it }

    Row(
        modifier = Modifier
            .then(
                if (data.placeType.isWidthLimited()) {
                    Modifier.widthIn(max = LIMITED_WIDTH.dp)
                } else {
                    Modifier.width(IntrinsicSize.Min)
                }
            )
            .clip(RoundedCornerShape(SPACE_SIZE.dp))
            .clickable { onClick(data.position!!, data.placeType) }
            .testTagId(TestTags.FirstScreen.shortcut(data.placeType.name))
            .clearAndSetSemantics {
                contentDescription = description
                role = Role.Button
                if (isFirst) {
                    heading()
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon loads from the themed URL, shows the Place vector as its placeholder, and is
        // tinted with the brand colour.
        SmartIconView(
            IconSource.Url(
                data.icon.getThemedUrl(),
                placeholder = Placeholder.Custom(IconSource.Vector(Icons.Default.Place))
            ),
            Modifier.size(ICON_SIZE.dp),
            AppTheme.colors.iconBrand
        )
        Space(SPACE_SIZE.dp)
        Column {
            // The title stays on one line and ends in an ellipsis once the row's width runs out.
            Text(
                text = data.title,
                modifier = Modifier.width(IntrinsicSize.Max),
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.normal
            )
            // A null subtitle becomes an empty string, so the second Text is always composed and
            // measured.
            val subtitleText = data.subtitle ?: ""
            val subtitleStyle = AppTheme.typography.small
            val textMeasurer = rememberTextMeasurer()
            // The measurement is cached per text and style, so it is not repeated on every
            // recomposition; the result is in pixels and is converted by toDp before the
            // comparison.
            val subtitleWidth = remember(subtitleText, subtitleStyle) {
                textMeasurer.measure(
                    subtitleText,
                    subtitleStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                ).size.width
            }
            // A minimum width is kept only for subtitles wider than the threshold.
            Text(
                text = subtitleText,
                modifier = Modifier.then(
                    if (subtitleWidth.toDp() > SUBTITLE_CONDITIONAL_MIN_WIDTH.dp) {
                        // For example, "Kostomlátky, okres Nymburk, Středočeský kraj, Česko"
                        // measures over 92dp and keeps at least 92dp inside the min-intrinsic row,
                        // while "vpravo" stays under it and gets no minimum.
                        Modifier.widthIn(min = SUBTITLE_CONDITIONAL_MIN_WIDTH.dp)
                    } else {
                        Modifier
                    }
                ),
                color = AppTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = subtitleStyle
            )
        }
    }
}

/**
 * This when is an expression with no else branch, so any new PlaceType value must be classified
 * here.
 */
private fun PlaceType.isWidthLimited(): Boolean = when (this) {
    PlaceType.HOME, PlaceType.WORK -> true
    PlaceType.FAVORITE,
    PlaceType.HISTORY,
    PlaceType.POI,
    PlaceType.CHOOSE_ON_MAP,
    PlaceType.SEARCH_RESULT -> false
}

/**
 * Preview fixtures that use sample positions from PreviewData; the icon URLs only need to be
 * well-formed strings for the previews.
 */
internal val previewHomeShortcut = PlaceSuggestion(
    deletable = false,
    icon = ThemedIcon(
        lightUrl = "https://icons.example/android/places/home.png",
        darkUrl = "https://icons.example/android/places/home.png",
    ),
    id = "HOME",
    placeType = PlaceType.HOME,
    title = "Domov",
    position = PreviewData.Positions.KAROLINSKA,
    subtitle = "namesti Jiriho z Podebrad"
)

internal val previewHistoryShortcut = PlaceSuggestion(
    deletable = false,
    icon = ThemedIcon(
        lightUrl = "https://icons.example/android/places/history.png",
        darkUrl = "https://icons.example/android/places/history.png",
    ),
    id = "HISTORY",
    placeType = PlaceType.HISTORY,
    title = "Národní muzeum",
    position = PreviewData.Positions.KAROLINSKA,
    subtitle = "Václavské náměstí 68 Praha 1, 110 00 Praha"
)

private val previewFavoriteShortcut = PlaceSuggestion(
    deletable = false,
    icon = ThemedIcon(
        lightUrl = "https://icons.example/android/places/home.png",
        darkUrl = "https://icons.example/android/places/home.png",
    ),
    id = "FAVORITE",
    placeType = PlaceType.FAVORITE,
    title = "Dolni Brezany",
    position = PreviewData.Positions.BREZANY,
    subtitle = "namesti Jiriho z Podebrad"
)

/**
 * A short subtitle that stays under the 92dp threshold and so gets no minimum width.
 */
internal val previewShortShortcut = PlaceSuggestion(
    deletable = false,
    icon = ThemedIcon(
        lightUrl = "https://icons.example/android/places/history.png",
        darkUrl = "https://icons.example/android/places/history.png",
    ),
    id = "HISTORY",
    placeType = PlaceType.HISTORY,
    title = "Myší díra",
    position = PreviewData.Positions.KAROLINSKA,
    subtitle = "vpravo"
)

/**
 * A very short title paired with a long subtitle, which takes the branch that keeps a minimum
 * subtitle width.
 */
internal val previewLongSubtitleShortcut = PlaceSuggestion(
    deletable = false,
    icon = ThemedIcon(
        lightUrl = "https://icons.example/android/places/history.png",
        darkUrl = "https://icons-alt.example/android/places/history.png",
    ),
    id = "HISTORY",
    placeType = PlaceType.HISTORY,
    title = "94",
    position = PreviewData.Positions.KAROLINSKA,
    subtitle = "Kostomlátky, okres Nymburk, Středočeský kraj, Česko"
)

/**
 * HOME comes first, so this list's first item is both width-limited and the one that gets the
 * heading semantics.
 */
internal val previewShortcuts = persistentListOf(
    previewHomeShortcut,
    previewFavoriteShortcut,
    previewHistoryShortcut
)

@DayNightPreview
@Composable
private fun ShortcutsWidgetPreview(
    @PreviewParameter(PreviewShortcutsWidgetParamsProvider::class) content: ShortcutsContent
) {
    AppTheme {
        // The content comes from the preview provider, so each state it supplies renders in day
        // and night variants.
        ShortcutsWidget(
            content = content,
            onShortcutClicked = { _, _ -> }
        )
    }
}

@DayNightPreview
@Composable
private fun ShortcutsRowPreview() {
    AppTheme {
        // Renders the fixed three-item list directly, bypassing the UiModel state handling.
        ShortcutsRow(
            data = previewShortcuts,
            onClick = { _, _ -> }
        )
    }
}

@DayNightPreview
@Composable
private fun ShortcutItemPreview(
    @PreviewParameter(ShortcutItemPreviewProvider::class) data: PlaceSuggestion
) {
    AppTheme {
        // With isFirst false, the description has no suggestions label and the item has no heading
        // role.
        ShortcutItem(
            data = data,
            isFirst = false,
            onClick = { _, _ -> }
        )
    }
}
