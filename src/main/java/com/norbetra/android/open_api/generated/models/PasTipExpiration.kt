package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Duration
import kotlinx.serialization.Serializable

/**
 * Passenger tip window.
 * Denotes a period during which rider may give a tip.
 */
@Serializable
data class PasTipExpiration (
    @JsonProperty("expired")
    val expired: Boolean,
    @JsonProperty("period")
    val period: Duration
)
