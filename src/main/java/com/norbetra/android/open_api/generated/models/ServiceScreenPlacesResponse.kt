/*
 * Jackson response model pairing the required list of service-screen places with a validMeters
 * integer.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

public data class ServiceScreenPlacesResponse(
    @field:JsonProperty("places")
    val places: List<ServiceScreenPlace>,
    @field:JsonProperty("validMeters")
    val validMeters: Int,
)
