/*
 * Confirms a chosen history place by passing it straight to onConfirm.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.places.HistoryPlace

private suspend fun SuggestionsHelper.onEventHistory(event: HistoryPlace) {
    onConfirm(event)
}
