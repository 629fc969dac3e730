/*
 * Point with latitude and longitude as doubles, plus an optional bearing that defaults to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Coordinates(

    @field:JsonProperty("lat")
    val lat: Double,

    @field:JsonProperty("lon")
    val lon: Double,

    @field:JsonProperty("bearing")
    val bearing: Double? = null,
)
