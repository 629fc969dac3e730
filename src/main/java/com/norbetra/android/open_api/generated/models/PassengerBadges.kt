package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Passenger badges
 *
 * @param firstRide Whether this was the passengers first ride or not
 * @param frequentRider Whether we consider the passenger to be a frequent rider or not
 */
@Serializable
data class PassengerBadges (
    @get:JsonProperty("firstRide")
    val firstRide: Boolean,

    @get:JsonProperty("frequentRider")
    val frequentRider: Boolean
)
