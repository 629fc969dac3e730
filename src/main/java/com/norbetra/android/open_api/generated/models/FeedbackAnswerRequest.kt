/*
 * Sends one feedback answer: mainAnswerId and questionId are required, while followUpAnswer and
 * rideId are nullable and default to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackAnswerRequest(@field:JsonProperty(value = "mainAnswerId") val mainAnswerId: String, @field:JsonProperty(value =
        "questionId") val questionId: String, @field:JsonProperty(value = "followUpAnswer") val followUpAnswer: String? = null,
        @field:JsonProperty(value = "rideId") val rideId: String? = null)
