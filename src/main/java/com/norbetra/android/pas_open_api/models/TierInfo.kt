/*
 * Carries a tier's name, description and icon URL as three required JSON-mapped strings.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TierInfo(
    @field:JsonProperty("description") val description: String,
    @field:JsonProperty("iconUrl") val iconUrl: String,
    @field:JsonProperty("name") val name: String
)
