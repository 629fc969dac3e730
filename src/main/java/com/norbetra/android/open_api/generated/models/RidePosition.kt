/*
 * Carries one position as a JSON model with lat/lon coordinates plus four display strings, and
 * each key has the same name under kotlinx.serialization and Jackson.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName

/**
 * No field has a default, so kotlinx decoding fails with a missing-field error if any of the six
 * keys is absent.
 */
@kotlinx.serialization.Serializable
public data class RidePosition(
    @field:JsonProperty("address")
    @SerialName("address") public val address: String,
    @field:JsonProperty("lat")
    @SerialName("lat") public val lat: Double,
    @field:JsonProperty("listTitle")
    @SerialName("listTitle") public val listTitle: String,
    @field:JsonProperty("lon")
    @SerialName("lon") public val lon: Double,
    @field:JsonProperty("placeName")
    @SerialName("placeName") public val placeName: String,
    @field:JsonProperty("title")
    @SerialName("title") public val title: String,
)
