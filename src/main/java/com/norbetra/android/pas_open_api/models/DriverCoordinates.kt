package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Data structure for a driver position with its timestamp
 */
data class DriverCoordinates (

    @JsonProperty("coordinates")
    val coordinates: Coordinates,

    @JsonProperty("timestamp")
    val timestamp: Instant

)
