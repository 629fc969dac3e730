/*
 * Holds a place with an id, title, address text and Coordinates; kotlinx.serialization requires
 * all four fields because none has a default.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable

public data class PlaceWithCoordinates(

    @JsonProperty("address") public val address: kotlin.String,

    @JsonProperty("coordinates") public val coordinates: Coordinates,

    @JsonProperty("id") public val id: kotlin.String,

    @JsonProperty("title") public val title: kotlin.String

)
