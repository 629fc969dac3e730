package com.norbetra.android.open_api.stable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both theme variants are required; neither URL has a default.
 */
public data class ThemedIcon(
    @JsonProperty("darkUrl")
    public val darkUrl: String,

    @JsonProperty("lightUrl")
    public val lightUrl: String
)
