/*
 * Confirms a chosen address place by passing it straight to onConfirm.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.core.places.AddressPlace

private suspend fun SuggestionsHelper.onEventAddress(event: AddressPlace) {
    onConfirm(event)
}
