/*
 * Events the suggestions list view can emit: going back, finishing, clearing the input, query text
 * changes, and item actions.
 */
package com.norbetra.android.route_planner.screens.carrier_box.suggetions

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.core.suggestions.SuggestionEvent

sealed interface SuggestionsListEvent : ViewEvent {
    data object Back : SuggestionsListEvent
    data object Done : SuggestionsListEvent
    data object ClearInput : SuggestionsListEvent
    data class QueryChanged(val query: String) : SuggestionsListEvent
    /**
     * Wraps a SuggestionEvent so item actions fit this screen's event type.
     */
    data class ItemAction(val event: SuggestionEvent) : SuggestionsListEvent
}
