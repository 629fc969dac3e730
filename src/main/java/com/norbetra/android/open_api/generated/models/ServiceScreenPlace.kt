/*
 * Jackson model of one service-screen place, listed in ServiceScreenPlacesResponse.places.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Type, position, title and subtitle are required, while iconUrl and maxWidth default to null when
 * absent.
 */
public data class ServiceScreenPlace(
    @field:JsonProperty("placeType")
    val placeType: PlaceType,
    @field:JsonProperty("position")
    val position: Position,
    @field:JsonProperty("subtitle")
    val subtitle: String,
    @field:JsonProperty("title")
    val title: String,
    @field:JsonProperty("iconUrl")
    val iconUrl: String? = null,
    @field:JsonProperty("maxWidth")
    val maxWidth: Int? = null,
)
