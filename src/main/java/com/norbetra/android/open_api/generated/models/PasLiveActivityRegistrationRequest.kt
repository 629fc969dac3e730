package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Registers a ride's Live Activity for pushes with its push token.
 */
@Serializable
data class PasLiveActivityRegistrationRequest(
    @field:JsonProperty("token") val token: String,
)
