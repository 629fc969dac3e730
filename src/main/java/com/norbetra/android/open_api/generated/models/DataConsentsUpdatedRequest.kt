package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Request containing the user's consent preferences for a data controller.
 *
 * @property controllerId Identifier for the data controller
 */
@Serializable
data class DataConsentsUpdatedRequest(
    @JsonProperty("consents")
    val consents: DataConsents,
    @JsonProperty("controllerId")
    val controllerId: String,
)
