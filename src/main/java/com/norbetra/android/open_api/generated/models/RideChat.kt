/*
 * Carries one ride chat: disclaimer text, the driver, hints and messages, for both Jackson and
 * kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization needs every field present, whatever required
 * = false says to Jackson.
 */
@Serializable
public data class RideChat(
    @field:JsonProperty(value = "disclaimer", required = false)
    public val disclaimer: String,
    @field:JsonProperty(value = "driver", required = false)
    public val driver: ChatDriver,
    @field:JsonProperty(value = "hints", required = false)
    public val hints: List<ChatHint>,
    @field:JsonProperty(value = "messages", required = false)
    public val messages: List<ChatMessage>,
) {
}
