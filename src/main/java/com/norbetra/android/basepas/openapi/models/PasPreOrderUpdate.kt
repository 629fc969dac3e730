/*
 * Wraps one requested pickup Instant, mapped to JSON by Jackson.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class PasPreOrderUpdate(
    @field:JsonProperty(value = "requestedPickupAt")
    val requestedPickupAt: Instant
)
