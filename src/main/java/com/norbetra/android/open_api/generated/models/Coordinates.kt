/*
 * Holds a required latitude and longitude as doubles, plus an optional bearing defaulting to null;
 * no ranges are checked.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(@field:JsonProperty("lat") val lat: Double, @field:JsonProperty("lon") val lon: Double, @field:JsonProperty("bearing") val bearing: Double? = null)
