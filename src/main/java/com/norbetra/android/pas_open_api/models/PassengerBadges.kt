/*
 * Holds two required Boolean badge flags, each mapped to the JSON key of the same name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PassengerBadges(
    @field:JsonProperty("firstRide")
    val firstRide: Boolean,
    @field:JsonProperty("frequentRider")
    val frequentRider: Boolean,
)
