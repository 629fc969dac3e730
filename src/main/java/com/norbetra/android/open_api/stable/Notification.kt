/*
 * Describes a push notification's displayed title and body; threadId and timeout are optional and
 * default to null when omitted from input.
 */
package com.norbetra.android.open_api.stable

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

import kotlin.time.Duration

@Serializable
public data class Notification(
    @JsonProperty("title")
    public val title: String,

    @JsonProperty("body")
    public val body: String,

    @JsonProperty("threadId")
    public val threadId: String? = null,

    @JsonProperty("timeout")
    public val timeout: Duration? = null
)
