/*
 * Logs a named-place change for analytics, then opens that place for editing.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.suggestions.SuggestionEvent

private fun SuggestionsHelper.onEventEdit(event: SuggestionEvent) {
    // The cast throws for any event other than NamedPlaceEdit and smart-casts event below.
    SuggestionsHelper.Analytics.namedPlaceChange((event as SuggestionEvent.NamedPlaceEdit).namedPlace.typeNameForAnalytics)

    editNamedPlace(event.namedPlace)
}
