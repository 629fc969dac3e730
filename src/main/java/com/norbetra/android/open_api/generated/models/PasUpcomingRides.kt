/*
 * Pairs a ride list with the nonMainNonPreOrderOrdersRemaining count, and both fields are
 * required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasUpcomingRides(
  @field:JsonProperty("nonMainNonPreOrderOrdersRemaining") val nonMainNonPreOrderOrdersRemaining: Int,
  @field:JsonProperty("rides") val rides: List<PasRide>,
)
