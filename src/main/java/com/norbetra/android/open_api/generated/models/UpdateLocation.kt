/*
 * Pairs a place type with a position; both fields are required and have no default value.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class UpdateLocation(
    @field:JsonProperty("placeType") val placeType: PlaceType,
    @field:JsonProperty("position") val position: Position,
)
