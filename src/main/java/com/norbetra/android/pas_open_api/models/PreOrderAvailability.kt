/*
 * Jackson-mapped description of pre-order availability: a PreOrderAvailabilityType result, whether
 * a flight number may be given, and optional time limits and minimum distance.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

/**
 * The three java.time.Duration fields need an ObjectMapper with Java time support registered to
 * deserialize.
 */
data class PreOrderAvailability (

  @JsonProperty("flightNumberAllowed")
  val flightNumberAllowed: Boolean,

  @JsonProperty("type")
  val type: PreOrderAvailabilityType,

  @JsonProperty("earliestAllowedPreOrder")
  val earliestAllowedPreOrder: Duration? = null,

  @JsonProperty("latestAllowedFlightPreOrder")
  val latestAllowedFlightPreOrder: Duration? = null,

  @JsonProperty("latestAllowedPreOrder")
  val latestAllowedPreOrder: Duration? = null,

  @JsonProperty("minimalDistanceMeters")
  val minimalDistanceMeters: Int? = null

) {

}
