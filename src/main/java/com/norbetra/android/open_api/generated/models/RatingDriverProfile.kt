/*
 * Holds a driver's name, a favorite flag and an optional profile image URL under matching
 * kotlinx.serialization and Jackson keys.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only profileImageUrl may be left out of the JSON, and it then defaults to null.
 */
@Serializable
data class RatingDriverProfile(
    @SerialName("favorite") @JsonProperty("favorite") val favorite: Boolean,
    @SerialName("name") @JsonProperty("name") val name: String,
    @SerialName("profileImageUrl") @JsonProperty("profileImageUrl") val profileImageUrl: String? = null
)
