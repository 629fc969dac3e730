/*
 * Wraps a list of PlaceSuggestion items under the single JSON key suggestions.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable

public data class PlaceSuggestionsV2(

    @JsonProperty("suggestions") public val suggestions: kotlin.collections.List<PlaceSuggestion>

)
