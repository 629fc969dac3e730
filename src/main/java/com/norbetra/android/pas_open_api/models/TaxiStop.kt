/*
 * Holds one taxi stop as Jackson maps it: destination, arrival estimate as an Instant, id and
 * status, with an optional driver note defaulting to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TaxiStop(

    @field:JsonProperty("destination") val destination: PlaceWithCoordinates,

    @field:JsonProperty("destinationArrivalEstimate")
    val destinationArrivalEstimate: java.time.Instant,

    @field:JsonProperty("id") val id: String,

    @field:JsonProperty("status") val status: StopStatus,

    @field:JsonProperty("noteForDriver") val noteForDriver: String? = null,

    )
