package com.norbetra.android.route_planner.suggestions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * When the current stop changes, fetch suggestions again.
 */
class FetchSuggestionsOnStop(
    private val flow: Flow<SuggestionsHelper.CurrentStop>,
    private val helper: SuggestionsHelper
) {

    /**
     * Collects the stops; a newer stop cancels the fetch still running for the previous one.
     */
    suspend fun run() {
        // Returns only when the flow completes or the calling coroutine is cancelled.
        flow.collectLatest { currentStop ->
            helper.fetchSuggestions(currentStop)
        }
    }
}
