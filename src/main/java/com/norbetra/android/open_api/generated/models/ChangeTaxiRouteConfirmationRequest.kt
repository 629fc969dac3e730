package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Confirms a route change at the price that the token stands for.
 */
@Serializable
data class ChangeTaxiRouteConfirmationRequest(
    @field:JsonProperty("token") val token: String,
)
