/*
 * Holds a cancellation's optional free-text comment, reason and location, with each field mapped
 * to the same JSON key for both Jackson and kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization decodes a payload that omits any of them.
 */
@Serializable
public data class CancelDetails(

    @JsonProperty("comment")
    @SerialName(value = "comment") val comment: kotlin.String? = null,

    @JsonProperty("coordinates")
    @SerialName(value = "coordinates") val coordinates: Coordinates? = null,

    @JsonProperty("reason")
    @SerialName(value = "reason") val reason: kotlin.String? = null

)
