/*
 * Resolves a suggestion's id to coordinates through the geocoder, then wraps them as an
 * AddressPlace of the current service type and confirms it.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.location.toLocationAndAddress
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.open_api.generated.models.PlaceSuggestion

private suspend fun SuggestionsHelper.onEventResolve(sourceData: PlaceSuggestion) {
    val id = sourceData.id

    val placeWithCoordinates = geocoder.resolveLocation(id, sessionId)

    // If the geocoder returns null, nothing is confirmed.
    placeWithCoordinates
        ?.toLocationAndAddress()
        ?.let { AddressPlace(it, serviceType) }
        ?.let { place -> onConfirm(place) }
}
