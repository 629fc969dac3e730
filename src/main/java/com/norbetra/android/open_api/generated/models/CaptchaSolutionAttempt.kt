package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * The passenger's answer to the captcha challenge with the given id.
 */
@Serializable
data class CaptchaSolutionAttempt(
    @field:JsonProperty("id") val id: String,
    @field:JsonProperty("solution") val solution: String,
)
