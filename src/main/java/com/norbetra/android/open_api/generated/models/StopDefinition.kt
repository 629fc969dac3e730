/*
 * Pairs an optional position with an optional action type.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so StopDefinition() and an empty JSON object are valid.
 */
@Serializable
data class StopDefinition(
    @JsonProperty("position")
    val position: Position? = null,
    @JsonProperty("type")
    val type: ActionType? = null,
)
