/*
 * Describes a colour as a hex string with an optional alpha that defaults to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class B4fColor(
    @field:JsonProperty("hex")
    val hex: String,
    @field:JsonProperty("alpha")
    val alpha: Float? = null,
)
