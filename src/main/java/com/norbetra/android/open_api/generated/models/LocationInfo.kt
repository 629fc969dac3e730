/*
 * Wraps the guided areas for a location in a single serializable object.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public data class LocationInfo(
    @JsonProperty("guidedAreas")
    val guidedAreas: List<GuidedArea>
)
