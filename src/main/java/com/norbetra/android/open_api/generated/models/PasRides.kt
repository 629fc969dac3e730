/*
 * Pairs a list of rides with an optional cursor string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasRides(
  @field:JsonProperty("rides") val rides: List<PasRide>,
  @field:JsonProperty("cursor") val cursor: String? = null,
)
