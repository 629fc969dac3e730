/*
 * Pairs a dark and a light B4fColor as one JSON-mapped value.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ThemedColor(
    @field:JsonProperty("dark") val dark: B4fColor,
    @field:JsonProperty("light") val light: B4fColor
)
