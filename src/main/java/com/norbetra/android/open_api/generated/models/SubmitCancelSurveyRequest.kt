/*
 * Request body listing the survey reasons chosen on cancelling; the list is required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class SubmitCancelSurveyRequest(
    @JsonProperty("selectedReasons") val selectedReasons: List<SurveyReason>,
)
