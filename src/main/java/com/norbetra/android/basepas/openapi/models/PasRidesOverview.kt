/*
 * Pairs a required upcoming-ride count with an optional next ride, null when absent.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasRidesOverview(

    @field:JsonProperty("upcomingRides")
    val upcomingRides: Int,

    @field:JsonProperty("next")
    val next: PasNextRide? = null
)
