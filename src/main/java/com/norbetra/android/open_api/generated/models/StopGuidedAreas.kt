/*
 * Wraps a list of stop-indexed guided areas as one JSON object under the key areas.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class StopGuidedAreas(
    @JsonProperty("areas") val areas: List<StopGuidedArea>,
)
