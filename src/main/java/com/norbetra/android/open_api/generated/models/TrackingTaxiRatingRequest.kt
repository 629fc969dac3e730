/*
 * Holds a taxi rating and the user id it belongs to, with an optional comment and optional lists
 * of negative and positive indication strings.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Only rating and userId lack defaults, so callers must supply them; the rest default to null.
 */
@Serializable
data class TrackingTaxiRatingRequest(
    @field:JsonProperty("rating") val rating: Int,
    @field:JsonProperty("userId") val userId: String,
    @field:JsonProperty("comment") val comment: String? = null,
    @field:JsonProperty("negativeIndications") val negativeIndications: List<String>? = null,
    @field:JsonProperty("positiveIndications") val positiveIndications: List<String>? = null,
)
