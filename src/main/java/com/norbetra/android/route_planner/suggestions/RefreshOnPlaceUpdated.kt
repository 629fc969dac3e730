package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.event.NamedPlaceUpdated
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * When a [NamedPlaceUpdated] event arrives, refresh suggestions.
 */
class RefreshOnPlaceUpdated(
    private val flow: Flow<NamedPlaceUpdated>,
    private val helper: SuggestionsHelper
) {

    /**
     * Collects the events; a newer event cancels the refresh still running for the previous one.
     */
    suspend fun run() {
        flow.collectLatest {
            // The event's contents are ignored; every event triggers the same full refresh, so
            // only the latest one matters.
            helper.suggestionsRepository.refresh()
        }
    }
}
