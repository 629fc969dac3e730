/*
 * Converts each emitted suggestions pair into list data, passing along whether the model supports
 * requests to pin shortcuts.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.places.SuggestionsData
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.core.suggestions.toSuggestionsListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<Pair<SuggestionsData, Boolean>>.toSuggestionsListFlow(
    model: SuggestionsViewModel,
): Flow<SuggestionsListData> = map { (suggestions, isFavoriteEnabled) ->
    suggestions.toSuggestionsListData(
        model.isRequestPinShortcutSupported, true
    )
}
