/*
 * Holds the number of upcoming rides and, if present, the next ride, which defaults to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasRidesOverview (

    @JsonProperty("upcomingRides")
    val upcomingRides: Int,

    @JsonProperty("next")
    val next: PasNextRide? = null

)
