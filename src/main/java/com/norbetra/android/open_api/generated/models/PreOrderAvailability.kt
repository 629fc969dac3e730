/*
 * Describes whether a pre-order can be placed, as given by type, along with optional limits on it:
 * how early and how late it may be placed, a separate latest limit for flight pre-orders, a
 * minimum distance in meters and a suggested airport place. Only flightNumberAllowed and type are
 * required. The other five properties default to null when they are absent, so callers must handle
 * a missing limit as "not given" and not as zero.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
public data class PreOrderAvailability public constructor(
  /**
   * Whether a flight number can be specified for this preorder.
   */
  @JsonProperty(value = "flightNumberAllowed", required = true)
  @get:JsonProperty(value = "flightNumberAllowed", required = true) public val flightNumberAllowed: kotlin.Boolean,
  @JsonProperty(value = "type", required = true)
  @get:JsonProperty(value = "type", required = true) public val type: com.norbetra.android.open_api.generated.models.PreOrderAvailabilityType,
  @JsonProperty(value = "airportPlaceSuggestion", required = false)
  @get:JsonProperty(value = "airportPlaceSuggestion", required = false) public val airportPlaceSuggestion: com.norbetra.android.open_api.generated.models.PlaceWithCoordinates? = null,
  @JsonProperty(value = "earliestAllowedPreOrder", required = false)
  @get:JsonProperty(value = "earliestAllowedPreOrder", required = false) public val earliestAllowedPreOrder: kotlin.time.Duration? = null,
  @JsonProperty(value = "latestAllowedFlightPreOrder", required = false)
  @get:JsonProperty(value = "latestAllowedFlightPreOrder", required = false) public val latestAllowedFlightPreOrder: kotlin.time.Duration? = null,
  @JsonProperty(value = "latestAllowedPreOrder", required = false)
  @get:JsonProperty(value = "latestAllowedPreOrder", required = false) public val latestAllowedPreOrder: kotlin.time.Duration? = null,
  @JsonProperty(value = "minimalDistanceMeters", required = false)
  @get:JsonProperty(value = "minimalDistanceMeters", required = false) public val minimalDistanceMeters: kotlin.Int? = null
)
