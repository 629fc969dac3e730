package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Description of Ride type to show as a badge for client.
 */
@Serializable
public data class RideTypeBadge(
    @JsonProperty("iconUrl")
    public val iconUrl: String,
    @JsonProperty("text")
    public val text: String,
    @JsonProperty("voiceOverText")
    public val voiceOverText: String? = null,
)
