package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * profile of passenger
 *
 * @param badges badges of the passenger
 * @param firstName
 * @param phoneNumber
 * @param predefinedPlaces predefined places with name and gps location
 * @param rating rating of the passenger
 * @param userId passenger identification number
 * @param consentsControllerId Token of the passenger&#39;s preferences.
 * @param email
 * @param lastName
 * @param profileImageUrl image url to profile image
 */
@Serializable
data class PassengerProfile(

    @get:JsonProperty("badges")
    val badges: PassengerBadges,

    @get:JsonProperty("firstName")
    val firstName: String,

    @get:JsonProperty("phoneNumber")
    val phoneNumber: String,

    @get:JsonProperty("predefinedPlaces")
    val predefinedPlaces: List<PlaceSuggestion>,

    @get:JsonProperty("rating")
    val rating: @Contextual BigDecimal,

    @get:JsonProperty("userId")
    val userId: String,

    @get:JsonProperty("consentsControllerId")
    val consentsControllerId: String? = null,

    @get:JsonProperty("email")
    val email: String? = null,

    @get:JsonProperty("lastName")
    val lastName: String? = null,

    @get:JsonProperty("profileImageUrl")
    val profileImageUrl: String? = null
)
