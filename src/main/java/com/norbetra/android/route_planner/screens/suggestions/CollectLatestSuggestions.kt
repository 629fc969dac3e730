/*
 * Starts a coroutine in the given scope that asks the model to fetch suggestions for each stop the
 * flow emits.
 */
package com.norbetra.android.route_planner.screens.suggestions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun Flow<SuggestionsViewModel.CurrentStop>.collectLatestSuggestions(
    scope: CoroutineScope, model: SuggestionsViewModel
) = scope.launch {
    // A new stop cancels any unfinished fetch for the previous one, so an older result cannot
    // finish after a newer request.
    collectLatest { currentStop ->
        model.fetchSuggestions(currentStop)
    }
}
