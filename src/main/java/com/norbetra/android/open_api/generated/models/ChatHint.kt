package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * A quick message the passenger can send to the driver with one tap.
 */
@Serializable
data class ChatHint(
    @field:JsonProperty("id") val id: String,
    @field:JsonProperty("text") val text: String,
)
