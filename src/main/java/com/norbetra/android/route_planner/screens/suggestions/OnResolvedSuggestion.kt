/*
 * Resolves a place suggestion to coordinates and confirms the result as an address place.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.location.toLocationAndAddress
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates

private suspend fun SuggestionsViewModel.onResolvedSuggestion(suggestion: PlaceSuggestion) {
    val suggestionId: String = suggestion.id
    // A null result from resolveLocation ends the call silently, and nothing is confirmed.
    geocoder.resolveLocation(suggestionId, sessionId)?.let { location: PlaceWithCoordinates ->
        val addressPlace: AddressPlace = AddressPlace(location.toLocationAndAddress(), serviceType)
        onConfirm(addressPlace)
    }
}
