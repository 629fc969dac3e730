/*
 * Pairs the call-to-action text with an optional link that is null when the JSON omits it.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
public data class BannerCta(
    @JsonProperty("text")
    public val text: String,
    @JsonProperty("link")
    public val link: String? = null,
)
