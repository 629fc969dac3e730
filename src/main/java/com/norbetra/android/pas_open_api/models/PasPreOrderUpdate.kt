/*
 * Holds the single value a pre-order update sends, the requested pickup instant.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class PasPreOrderUpdate(
    @field:JsonProperty("requestedPickupAt")
    val requestedPickupAt: Instant
)
