/*
 * Carries one guided area through JSON: an id, a label, its GuidedAreaPoint entries and a polygon
 * given as a list of Coordinates.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.serialization.Serializable
data class GuidedArea (

    @JsonProperty("id")
    val id : String,

    @JsonProperty("label")
    val label : String,

    @JsonProperty("points")
    val points : List<GuidedAreaPoint>,

    @JsonProperty("polygon")
    val polygon : List<Coordinates>

)
