/*
 * One chosen survey reason with an optional comment, which defaults to null when omitted.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class SurveyReason(
    @JsonProperty("reason") val reason: String,
    @JsonProperty("comment") val comment: String? = null,
)
