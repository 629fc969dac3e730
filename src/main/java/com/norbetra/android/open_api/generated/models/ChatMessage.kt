/*
 * Represents one chat message with its creation instant, direction, id, seen flag and text; every
 * field is required, so none has a default.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(
    @field:JsonProperty("createdAt") val createdAt: Instant,
    @field:JsonProperty("direction") val direction: MessageDirection,
    @field:JsonProperty("id") val id: String,
    @field:JsonProperty("isSeen") val isSeen: Boolean,
    @field:JsonProperty("text") val text: String,
)
