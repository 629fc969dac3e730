/*
 * Holds one suggestion result: the query answered, a failure flag, and places.
 */
package com.norbetra.android.pas.base.places

import com.norbetra.android.pas_open_api.models.PlaceSuggestion

data class SuggestionsData(
    val query: String,
    val error: Boolean,
    val suggestions: List<PlaceSuggestion>
)
