/*
 * Pairs a guided area with the index of the stop it belongs to.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class StopGuidedArea(
    @JsonProperty("area") val area: GuidedArea,
    @JsonProperty("stopIndex") val stopIndex: Int,
)
