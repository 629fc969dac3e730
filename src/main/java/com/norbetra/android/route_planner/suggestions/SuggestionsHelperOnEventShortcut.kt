/*
 * Builds a custom named place from a suggestion's id, logs the shortcut-add with the current stop
 * type, then opens it for editing.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.open_api.generated.models.PlaceSuggestion

private fun SuggestionsHelper.onEventShortcut(sourceData: PlaceSuggestion) {
    val place = NamedPlace.Custom(sourceData.id)

    SuggestionsHelper.Analytics.eventShortcutAdd(getStopType(), place.typeNameForAnalytics)

    editNamedPlace(place)
}
