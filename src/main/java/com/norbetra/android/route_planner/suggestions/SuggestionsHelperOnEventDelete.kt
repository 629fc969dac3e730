package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.suggestions.SuggestionEvent
import kotlin.coroutines.cancellation.CancellationException

private suspend fun SuggestionsHelper.onEventDelete(event: SuggestionEvent) {
    SuggestionsHelper.Analytics.namedPlaceDelete((event as SuggestionEvent.PlaceDelete).type)

    val placeDelete = event
    // Any failure other than cancellation is swallowed and skips the later steps, while the
    // analytics above is still logged.
    runCatching {
        locationControllerApi.deleteLocation(placeDelete.id, placeDelete.type)

        eventBus.emitEvent(NamedPlaceUpdated)

        suggestionsRepository.refresh()
    }.onFailure { if (it is CancellationException) throw it }
}
