/*
 * Holds a list of PasRide entries and an integer count, both required and mapped to JSON by field
 * name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasUpcomingRides(
    @field:JsonProperty("nonMainNonPreOrderOrdersRemaining") val nonMainNonPreOrderOrdersRemaining: Int,
    @field:JsonProperty("rides") val rides: List<PasRide>
)
