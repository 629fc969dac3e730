package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * One suggested place inside a carousel section (saved address or recent trip).
 *
 * @param id
 * @param placeType
 * @param title Primary label, e.g. \"Home\", \"Work\", or trimmed address.
 * @param position
 * @param subtitle Optional secondary text, e.g. full formatted address.
*/


@Serializable
data class WidgetPlaceSuggestion (

    @JsonProperty("id") 
    val id: String,

    @JsonProperty("placeType") 
    val placeType: WidgetPlaceType,

    /* Primary label, e.g. \"Home\", \"Work\", or trimmed address. */
    @JsonProperty("title") 
    val title: String,

    @JsonProperty("position") 
    val position: Position? = null,

    /* Optional secondary text, e.g. full formatted address. */
    @JsonProperty("subtitle") 
    val subtitle: String? = null
)
