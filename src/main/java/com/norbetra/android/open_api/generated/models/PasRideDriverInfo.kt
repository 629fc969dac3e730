/*
 * Carries a ride's driver details as an immutable value that Jackson and kotlinx.serialization
 * both map to JSON under the same key names.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * The four leading properties lack defaults, so input must supply them, while the rest become null
 * when absent.
 */
@Serializable
data class PasRideDriverInfo(
    @JsonProperty("canBeFavorite")
    
    val canBeFavorite: Boolean,
    @JsonProperty("favorite")
    
    val favorite: Boolean,
    @JsonProperty("id")
    
    val id: String,
    @JsonProperty("name")
    
    val name: String,
    @JsonProperty("car")
    
    val car: PasRideCarInfo? = null,
    @JsonProperty("phoneNumber")
    
    val phoneNumber: String? = null,
    @JsonProperty("profileImage")
    
    val profileImage: ImageRef? = null,
    @JsonProperty("rating")
    
    val rating: Double? = null,
    @JsonProperty("smsPhoneNumber")
    
    val smsPhoneNumber: String? = null
)
