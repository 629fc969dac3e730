/*
 * Passes a confirmed address place unchanged to the view model's shared onConfirm handler.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.core.places.AddressPlace

private suspend fun SuggestionsViewModel.onAddressConfirm(place: AddressPlace) {
    onConfirm(place)
}
