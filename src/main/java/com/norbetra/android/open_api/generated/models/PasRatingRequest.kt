/*
 * Holds the body of a ride rating request. The integer rating is its only required value, and it
 * adds optional comment, favourite-driver, tip and indication fields.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Every field but rating defaults to null, so kotlinx.serialization can decode input that leaves
 * them out.
 */
@Serializable
data class PasRatingRequest(
    @field:JsonProperty("rating") val rating: Int,
    @field:JsonProperty("comment") val comment: String? = null,
    @field:JsonProperty("driverNewFavoriteStatus")
    val driverNewFavoriteStatus: Boolean? = null,
    @field:JsonProperty("fullTip") val fullTip: FullTip? = null,
    @field:JsonProperty("negativeIndications")
    val negativeIndications: List<String>? = null,
    @field:JsonProperty("positiveIndications")
    val positiveIndications: List<String>? = null,
    @field:JsonProperty("tipAsDefault") val tipAsDefault: Boolean? = null,
    @field:JsonProperty("type") val type: String? = null,
)
