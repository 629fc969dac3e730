/*
 * Defines the closed set of suggestion-screen actions as ViewEvent values, each carrying the id,
 * item or place data it needs.
 */
package com.norbetra.android.core.suggestions

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.open_api.generated.models.PlaceType

/**
 * Because this interface is sealed, a when over these events can be exhaustive without an else
 * branch.
 */
sealed interface SuggestionEvent : ViewEvent {
    data object Retry : SuggestionEvent
    data class ItemClicked(val item: SuggestionItemData) : SuggestionEvent
    data class HideSuggestion(val id: String, val type: PlaceType) : SuggestionEvent
    data class PlaceDelete(val id: String, val type: PlaceType) : SuggestionEvent
    data class NamedPlaceEdit(val id: String, val namedPlace: NamedPlace) : SuggestionEvent
    data class NamedPlaceAddToHome(val id: String, val namedPlace: NamedPlace) : SuggestionEvent
}
