package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/** Represents a contact for a ride. */
@Serializable
data class PasRideContact(
    @field:JsonProperty("name") val name: String,
    @field:JsonProperty("noteForDriver") val noteForDriver: String? = null,
    @field:JsonProperty("phoneNumber") val phoneNumber: String? = null,
)
