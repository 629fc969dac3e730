/*
 * Wraps a list of Place values under the suggestions JSON key.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PlaceSuggestions(
  @field:JsonProperty("suggestions") val suggestions: List<Place>,
)
