package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * The passenger's new e-mail address.
 */
@Serializable
data class UpdatePassengerEmail(
    @field:JsonProperty("email") val email: String,
)
