/*
 * Records an analytics change for the event's named place, then opens that place for editing.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.suggestions.SuggestionEvent

private suspend fun SuggestionsViewModel.onNamedPlaceEdit(event: SuggestionEvent) {
    // The cast throws ClassCastException for any other event type, so only NamedPlaceEdit events
    // may reach here.
    val edit: SuggestionEvent.NamedPlaceEdit = event as SuggestionEvent.NamedPlaceEdit
    SuggestionsViewModel.Analytics.namedPlaceChange(edit.namedPlace.typeNameForAnalytics)
    editNamedPlace(edit.namedPlace)
}
