/*
 * Describes a polygon as a list of Coordinates points plus a type string; both fields are
 * required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class GeoPolygon (

    @JsonProperty("points")
    val points: kotlin.collections.List<Coordinates>,

    @JsonProperty("type")
    val type: kotlin.String,

)
