package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.open_api.generated.models.PlaceSuggestion

// Turns the suggestion into a custom named place and starts editing it
private suspend fun SuggestionsViewModel.onShortcutSuggestion(suggestion: PlaceSuggestion) {
    // The suggestion id becomes the custom place's identifier.
    val namedPlace: NamedPlace.Custom = NamedPlace.Custom(suggestion.id)
    // Recorded before editing starts, whatever editing later does.
    SuggestionsViewModel.Analytics.eventShortcutAdd(stopType, namedPlace.typeNameForAnalytics)
    editNamedPlace(namedPlace)
}
