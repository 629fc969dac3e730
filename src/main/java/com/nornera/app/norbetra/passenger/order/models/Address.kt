package com.nornera.app.norbetra.passenger.order.models

import com.norbetra.android.core.location.LocationAndAddress

/**
 * Suggestion entry for an address found by autocomplete.
 */
data class Address(val address: LocationAndAddress) : SuggestionItem()
