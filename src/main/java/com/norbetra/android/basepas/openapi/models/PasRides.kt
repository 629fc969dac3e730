/*
 * Wraps a required list of rides with an optional cursor string, null when absent.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasRides(

    @field:JsonProperty("rides")
    val rides: List<PasRide>,

    @field:JsonProperty("cursor")
    val cursor: String? = null
)
