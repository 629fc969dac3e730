package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * List of rides with pagination support.
 *
 * @property rides List of rides
 * @property cursor Optional pagination cursor for fetching next page
 */
data class PasRides(
    @JsonProperty("rides") val rides: List<PasRide>,
    @JsonProperty("cursor") val cursor: String? = null
)
