package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Arrival estimate, id and status must be present. A stop decoded without destination or
 * noteForDriver gets null for those fields.
 */
@Serializable
data class TaxiStop(
    /** Estimated time of the arrival to the destination */
    @field:JsonProperty("destinationArrivalEstimate")
    val destinationArrivalEstimate: Instant,
    /** Identification of the stop */
    @field:JsonProperty("id")
    val id: String,
    /** Status of stop */
    @field:JsonProperty("status")
    val status: StopStatus,
    @field:JsonProperty("destination")
    val destination: PlaceWithCoordinates? = null,
    /** Additional note for the driver */
    @field:JsonProperty("noteForDriver")
    val noteForDriver: String? = null,
)
