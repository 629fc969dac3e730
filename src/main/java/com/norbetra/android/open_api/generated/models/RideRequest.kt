/*
 * Pairs an icon URL string with display text as a JSON model, and kotlinx decoding requires both
 * keys.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
public data class RideRequest(
    @field:JsonProperty("iconUrl")
    @SerialName("iconUrl") public val iconUrl: String,
    @field:JsonProperty("text")
    @SerialName("text") public val text: String,
)
