package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Instant

/**
 * Delivery depot - Alzabox
 *
 * @param expiresAt Delivery availability expiration time
 * @param openingHours Opening hours as plain text
 * @param pickupCode Pickup code
 * @param description Description
 * @param photoUrl Photo
 */
data class DeliveryDepot(
  @field:JsonProperty("expiresAt")
  val expiresAt: Instant,
  @field:JsonProperty("openingHours")
  val openingHours: String,
  @field:JsonProperty("pickupCode")
  val pickupCode: String,
  @field:JsonProperty("position")
  val position: Position,
  @field:JsonProperty("description")
  val description: String? = null,
  @field:JsonProperty("photoUrl")
  val photoUrl: String? = null,
)
