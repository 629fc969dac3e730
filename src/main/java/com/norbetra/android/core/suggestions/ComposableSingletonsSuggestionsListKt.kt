/*
 * Holds three composable lambdas as properties of one object, so each is created once when the
 * object initializes. Two are previews of SuggestionsList sharing the header text: one with no
 * entries and isLoading set, one built from preview suggestion data. The third draws a close icon.
 */
package com.norbetra.android.core.suggestions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.core.theme.AppTheme
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal object ComposableSingletonsSuggestionsListKt {

    val loadingSuggestionsListPreview: @Composable () -> Unit = @Composable {
        // The loading preview passes an empty persistent list, so only the loading flag and header
        // are exercised.
        SuggestionsList(
            modifier = Modifier.fillMaxSize(),
            data = SuggestionsListData(
                entries = persistentListOf(),
                isLoading = true,
                header = "Karólinska 4",
            ),
            onEvent = remember { {} },
        )
    }

    /**
     * Each preview suggestion is mapped with isFavorite false and showAddress true, so no entry
     * appears as a favorite and every entry carries its address.
     */
    val suggestionsListPreview: @Composable () -> Unit = {
        val suggestions = PreviewData.Suggestions.suggestionList
            .map { it.toSuggestionItem(isFavorite = false, showAddress = true) }
            .toImmutableList()

        SuggestionsList(
            modifier = Modifier.fillMaxSize(),
            data = SuggestionsListData(
                entries = suggestions,
                header = "Karólinska 4",
            ),
            onEvent = remember { {} },
        )
    }

    /**
     * A null contentDescription marks the icon as decorative for accessibility services.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Close,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.textTertiary,
        )
    }
}
