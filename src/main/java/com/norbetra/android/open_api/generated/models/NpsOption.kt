package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * An option for NPS rating
 */
@Serializable
public data class NpsOption(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("text")
    val text: String,
    @JsonProperty("banner")
    val banner: AnswerOptionBanner? = null,
    @JsonProperty("followUpQuestion")
    val followUpQuestion: String? = null,
)
