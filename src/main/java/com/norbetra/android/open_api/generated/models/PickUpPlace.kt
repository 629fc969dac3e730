/*
 * Holds a pick-up place: id, name, a GeoPolygon area and its Position points; every field is
 * required when read by kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable

public data class PickUpPlace(

    @JsonProperty("geometry") public val geometry: GeoPolygon,

    @JsonProperty("id") public val id: kotlin.String,

    @JsonProperty("name") public val name: kotlin.String,

    @JsonProperty("points") public val points: kotlin.collections.List<Position>

)
