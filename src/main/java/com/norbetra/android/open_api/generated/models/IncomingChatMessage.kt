/*
 * A ChatMessage with just createdAt and text, both overriding the interface's properties. Unlike
 * OutgoingChatMessage, it has no seen flag.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class IncomingChatMessage (

    @JsonProperty("createdAt")
    override val createdAt: Instant,

    @JsonProperty("text")
    override val text: kotlin.String
) : ChatMessage {

}
