/*
 * Carries a passenger's profile for JSON mapping by Jackson, each property bound by name through
 * an annotation on its backing field.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Email, last name and profile image URL default to null when omitted; all other properties must
 * be given.
 */
data class PassengerProfile(
    @field:JsonProperty("badges") val badges: PassengerBadges,

    @field:JsonProperty("firstName") val firstName: String,

    @field:JsonProperty("phoneNumber") val phoneNumber: String,

    @field:JsonProperty("predefinedPlaces") val predefinedPlaces: List<PlaceSuggestion>,

    @field:JsonProperty("rating") val rating: BigDecimal,

    @field:JsonProperty("userId") val userId: String,

    @field:JsonProperty("email") val email: String? = null,

    @field:JsonProperty("lastName") val lastName: String? = null,

    @field:JsonProperty("profileImageUrl") val profileImageUrl: String? = null
)
