package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Duration

/**
 * validFor is typed as java.time.Duration, so the mapper must be able to read that type.
 */
data class DepotsResponse(
    @field:JsonProperty("depots")
    val depots: List<Depot>,

    /**
     * The available dimensions of the package to be shipping.
     */
    @field:JsonProperty("reservableDimensions")
    val reservableDimensions: List<AlzaBoxReservableDimension>,

    @field:JsonProperty("validFor")
    val validFor: Duration,
)
