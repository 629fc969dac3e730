/*
 * Deletes a saved place through the location controller, then announces the change on the event
 * bus and refreshes the suggestions repository.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.suggestions.SuggestionEvent
import kotlin.coroutines.cancellation.CancellationException

private suspend fun SuggestionsViewModel.onPlaceDelete(event: SuggestionEvent) {
    // Any event other than PlaceDelete makes this cast throw before analytics or deletion runs.
    val delete: SuggestionEvent.PlaceDelete = event as SuggestionEvent.PlaceDelete
    // Analytics is logged before the delete, so it counts attempts even when the delete fails.
    SuggestionsViewModel.Analytics.namedPlaceDelete(delete.type)

    // Failures other than cancellation are swallowed; a failed delete skips the event and refresh.
    runCatching {
        locationControllerApi.deleteLocation(
            locationId = delete.id,
            placeType = delete.type,
        )
        eventBus.emitEvent(event = NamedPlaceUpdated) // Refresh places
        suggestionsRepository.refresh()
    }.onFailure { if (it is CancellationException) throw it }
}
