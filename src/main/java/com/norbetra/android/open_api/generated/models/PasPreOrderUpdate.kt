package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/** Parameters for updating a pre-order. */
@Serializable
data class PasPreOrderUpdate(
    @field:JsonProperty("requestedPickupAt")
    val requestedPickupAt: Instant,
)
