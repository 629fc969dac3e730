/*
 * Holds a point as required lat and lon doubles plus an optional id, place name, precision,
 * language and bearing, which default to null when the object is built from Kotlin.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Position(

    @JsonProperty("lat") val lat: kotlin.Double,

    @JsonProperty("lon") val lon: kotlin.Double,

    @JsonProperty("id") val id: kotlin.String? = null,

    @JsonProperty("placeName") val placeName: kotlin.String? = null,

    @JsonProperty("precision") val precision: kotlin.Int? = null,

    @JsonProperty("lang") val lang: kotlin.String? = null,

    @JsonProperty("bearing") val bearing: kotlin.Double? = null
) {

}
