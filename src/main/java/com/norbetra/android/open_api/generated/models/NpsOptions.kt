package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * NPS options for each rating
 */
@Serializable
public data class NpsOptions(
    @JsonProperty("options")
    val options: List<NpsOption>,
    @JsonProperty("leftHintText")
    val leftHintText: String? = null,
    @JsonProperty("rightHintText")
    val rightHintText: String? = null,
) : FeedbackAnswerOptions
