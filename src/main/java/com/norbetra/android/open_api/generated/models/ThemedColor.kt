/*
 * Pairs a dark and a light B4fColor, both required, for the two themes.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ThemedColor(
    @field:JsonProperty("dark")
    val dark: B4fColor,
    @field:JsonProperty("light")
    val light: B4fColor,
)
