/*
 * Reports one status for a ride, given by rideId, with a LiveActivityStatusType and an optional
 * time.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Jackson requires only rideId and type.
 */
@Serializable

data class LiveActivityRideStatus (

    @get:JsonProperty(value = "rideId", required = true) val rideId: kotlin.String,

    @get:JsonProperty(value = "type", required = true) val type: LiveActivityStatusType,

    /* Optional timestamp of the status; null when absent. */
    @get:JsonProperty(value = "at") val at: kotlin.time.Instant? = null

)
