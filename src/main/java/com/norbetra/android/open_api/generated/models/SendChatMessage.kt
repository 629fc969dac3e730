package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * A chat message sent to the ride's driver; id is the client-made message id, or a hint's id.
 */
@Serializable
data class SendChatMessage(
    @field:JsonProperty("id") val id: String,
    @field:JsonProperty("message") val message: String,
)
