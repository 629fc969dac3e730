/*
 * Jackson-mapped notification content in which title and body are required, while threadId and
 * timeout are nullable with null defaults.
 */
package com.norbetra.android.infra.open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

@Suppress("unused")
public data class Notification(
    @JsonProperty("title")
    public val title: String,
    @JsonProperty("body")
    public val body: String,
    @JsonProperty("threadId")
    public val threadId: String? = null,
    @JsonProperty("timeout")
    public val timeout: Duration? = null,
)
