/*
 * Both fields default to null, so a response may carry no question and no ride id.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackQuestionResponse(@field:JsonProperty(value = "question") val question: FeedbackQuestion? = null,
        @field:JsonProperty(value = "rideId") val rideId: String? = null)
