/*
 * Snapshot of one suggestion lookup: its query, whether it failed, and the results.
 */
package com.norbetra.android.core.places

import com.norbetra.android.open_api.generated.models.PlaceSuggestion

data class SuggestionsData(
    val query: String,
    val error: Boolean,
    val suggestions: List<PlaceSuggestion>,
)
