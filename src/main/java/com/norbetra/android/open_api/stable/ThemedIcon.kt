/*
 * Pairs one icon's URLs for dark and light themes; both are required strings with no defaults.
 */
package com.norbetra.android.open_api.stable

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
public data class ThemedIcon(
    @JsonProperty("darkUrl")
    public val darkUrl: String,

    @JsonProperty("lightUrl")
    public val lightUrl: String
)
