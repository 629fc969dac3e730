/*
 * Holds a banner's text and optional styling for JSON encoding and decoding.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon
import kotlinx.serialization.Serializable

@Serializable
public data class Banner(
    @JsonProperty("subtitle")
    public val subtitle: String,
    @JsonProperty("title")
    public val title: String,
    @JsonProperty("background")
    public val background: ThemedColor? = null,
    @JsonProperty("icon")
    public val icon: ThemedIcon? = null,
)
