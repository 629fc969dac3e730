/*
 * Closed set of view events, so a when over OneStopEvent can cover every case.
 */
package com.norbetra.android.route_planner.one

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.core.suggestions.SuggestionEvent

sealed interface OneStopEvent : ViewEvent {
    data object OnBack : OneStopEvent
    data object Clear : OneStopEvent
    /**
     * Carries a SuggestionEvent unchanged inside this sealed type.
     */
    data class Suggestion(val event: SuggestionEvent) : OneStopEvent
    data class Update(val text: String) : OneStopEvent
}
