package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Response for widget places endpoint
 *
 * @param places
*/


@Serializable
data class WidgetPlacesResponse (

    @JsonProperty("places") 
    val places: kotlin.collections.List<WidgetPlaceSuggestion>
)
