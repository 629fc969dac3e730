package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Current position of the passenger.
 *
 * @param location
 * @param timestamp
 */
@Serializable
data class PassengerPositionRequest(

    @get:JsonProperty("location")
    val location: Coordinates,

    @get:JsonProperty("timestamp")
    val timestamp: Instant

)
