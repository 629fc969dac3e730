/*
 * Holds flight details, mapped to JSON by both Jackson and kotlinx.serialization through matching
 * field names.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Only number is required; airline, departureCity and disclaimer default to null when missing.
 */
@Serializable
data class Flight (

    @JsonProperty("number")
    val number: kotlin.String,

    @JsonProperty("airline")
    val airline: kotlin.String? = null,

    @JsonProperty("departureCity")
    val departureCity: kotlin.String? = null,

    @JsonProperty("disclaimer")
    val disclaimer: kotlin.String? = null,

)
