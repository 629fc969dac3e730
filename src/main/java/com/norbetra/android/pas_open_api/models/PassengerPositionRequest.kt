/*
 * Pairs a Coordinates location with an Instant timestamp; neither field is nullable or has a
 * default.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class PassengerPositionRequest(
    @field:JsonProperty("location")
    val location: Coordinates,
    @field:JsonProperty("timestamp")
    val timestamp: Instant,
)
