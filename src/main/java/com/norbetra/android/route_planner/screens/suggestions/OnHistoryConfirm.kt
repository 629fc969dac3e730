/*
 * Passes a confirmed history place unchanged to the shared onConfirm handler.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.places.HistoryPlace

private suspend fun SuggestionsViewModel.onHistoryConfirm(place: HistoryPlace) {
    onConfirm(place)
}
