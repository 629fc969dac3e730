/*
 * Keeps composable lambdas as shared values for the suggestions list: a 24dp close icon tinted
 * with the theme's tertiary text color, and two previews of SuggestionsList, one filled with
 * sample suggestions and a search query and one empty. Both previews pass an empty trailing
 * lambda, so they ignore any events.
 */
package com.norbetra.android.pas.base.suggestions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.pas.base.previewdata.PreviewData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Icon gets a null content description, so accessibility services treat it as decorative. The
 * filled preview names searchQuery, so the middle SuggestionsListData parameter keeps its default,
 * while the empty preview passes true for it.
 */
internal object `ComposableSingletons$SuggestionsListKt` {

    // Close icon used in the suggestions list
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.Close,
            null,
            Modifier.size(24.dp),
            AppTheme.colors.tertiaryText
        )
    }

    // Preview content with filled suggestions
    internal val suggestionsListPreview: @Composable () -> Unit = {
        SuggestionsList(
            Modifier.fillMaxSize(),
            SuggestionsListData(
                PreviewData.Suggestions.suggestionList.map { it.toSuggestionItem(false, true) }.toImmutableList(),
                searchQuery = "Sample Street 12"
            )
        ) { }
    }

    // Preview content with an empty suggestions list
    internal val emptySuggestionsListPreview: @Composable () -> Unit = {
        SuggestionsList(
            Modifier.fillMaxSize(),
            SuggestionsListData(persistentListOf(), true, "Sample Street 12")
        ) { }
    }
}
