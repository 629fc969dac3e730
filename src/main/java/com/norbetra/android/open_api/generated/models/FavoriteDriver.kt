/*
 * Carries one favorite driver's id, name and vehicle text through JSON, using either Jackson or
 * kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * iconUrl is the only nullable field, and it defaults to null.
 */
@Serializable
data class FavoriteDriver(@field:JsonProperty(value = "id") val id: String,
        @field:JsonProperty(value = "name") val name: String,
        @field:JsonProperty(value = "vehicle") val vehicle: String,
        @field:JsonProperty(value = "iconUrl") val iconUrl: String? = null)
