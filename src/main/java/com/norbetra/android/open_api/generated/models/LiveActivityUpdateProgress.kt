/*
 * Holds one progress snapshot across a ride's sections: the current section and marker, progress
 * within it, and the section list. No field has a default, so kotlinx decoding fails unless every
 * key is present.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public data class LiveActivityUpdateProgress(
    @JsonProperty("currentMarkerFinished")
    val currentMarkerFinished: Boolean,
    @JsonProperty("currentSectionId")
    val currentSectionId: String,
    @JsonProperty("currentSectionMarker")
    val currentSectionMarker: String,
    @JsonProperty("currentSectionProgress")
    val currentSectionProgress: Double,
    @JsonProperty("firstSectionAsStartingPoint")
    val firstSectionAsStartingPoint: Boolean,
    @JsonProperty("sections")
    val sections: List<Section>
)
