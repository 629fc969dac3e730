/*
 * Jackson-mapped depot details with a required expiry instant, opening hours text, pickup code and
 * position.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Description and photo URL are nullable and default to null when the class is built in Kotlin.
 */
data class DeliveryDepot (
    @field:JsonProperty("expiresAt") val expiresAt: java.time.Instant,
    @field:JsonProperty("openingHours") val openingHours: String,
    @field:JsonProperty("pickupCode") val pickupCode: String,
    @field:JsonProperty("position") val position: Position,
    @field:JsonProperty("description") val description: String? = null,
    @field:JsonProperty("photoUrl") val photoUrl: String? = null
)
