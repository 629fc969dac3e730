/*
 * Describes one feedback question: its id, main text, a styled title, and answer options whose
 * concrete type Jackson resolves from typeDiscriminator.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackQuestion(@field:JsonProperty(value = "answerOptions") val answerOptions: FeedbackAnswerOptions, @field:JsonProperty(value =
        "id") val id: String, @field:JsonProperty(value = "mainQuestionText") val mainQuestionText: String,
        @field:JsonProperty(value = "title") val title: FeedbackTitle)
