/*
 * Pair of icon URLs, one for the dark theme and one for the light, both required.
 */
package com.norbetra.android.infra.open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("unused")
public data class ThemedIcon(
    @JsonProperty("darkUrl")
    public val darkUrl: String,
    @JsonProperty("lightUrl")
    public val lightUrl: String,
)
