/*
 * Holds a geographic point with latitude, longitude and place name; bearing and id default to
 * null, so input may omit them.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable

public data class Position(

    @JsonProperty("lat") public val lat: kotlin.Double,

    @JsonProperty("lon") public val lon: kotlin.Double,

    @JsonProperty("placeName") public val placeName: kotlin.String,

    @JsonProperty("bearing") public val bearing: kotlin.Double? = null,

    @JsonProperty("id") public val id: kotlin.String? = null

)
