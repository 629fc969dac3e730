package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * Additional info about stop position
 */
@Serializable
data class DeliveryOrderStop(
    @JsonProperty("contact")
    val contact: Contact,
    @JsonProperty("position")
    val position: Position,
    @JsonProperty("noteForDriver")
    val noteForDriver: kotlin.String? = null,
)
