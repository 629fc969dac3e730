/*
 * A ChatMessage that adds a required seen flag to the createdAt and text it overrides from the
 * interface.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class OutgoingChatMessage (

    @JsonProperty("createdAt")
    override val createdAt: Instant,

    @JsonProperty("text")
    override val text: kotlin.String,

    @JsonProperty("seen")
    val seen: kotlin.Boolean
) : ChatMessage {

}
