/*
 * Pairs the list of last project codes with the mode that applies to project codes; both fields
 * are required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class ProjectCodesConfiguration(
    @field:JsonProperty("lastProjectCodes") val lastProjectCodes: List<String>,

    @field:JsonProperty("projectCodeMode") val projectCodeMode: ProjectCodeMode,
)
