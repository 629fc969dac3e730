/*
 * Pairs a driver's coordinates with the instant they refer to, as one record readable by both
 * Jackson and kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.Serializable

@Serializable
public data class DriverCoordinates(
  @JsonProperty(value = "coordinates")
  public val coordinates: Coordinates,
  @JsonProperty(value = "timestamp")
  public val timestamp: Instant,
)
