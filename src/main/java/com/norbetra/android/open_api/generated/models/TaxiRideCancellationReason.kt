package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * One reason the passenger can pick when cancelling a taxi ride.
 */
@Serializable
data class TaxiRideCancellationReason(
    @field:JsonProperty("id") val id: String,
    @field:JsonProperty("text") val text: String,
)
