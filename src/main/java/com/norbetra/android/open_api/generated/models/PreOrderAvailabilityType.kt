/*
 * Lists the reasons a pre-order may or may not be available. Each constant holds its exact JSON
 * string in value, and toString returns that string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Specifies if and why the preOrder for that vehicleTier and destination is unavailable.
 * 
 * Values: UNKNOWN,AVAILABLE,NOT_AVAILABLE,NO_DESTINATION,SHORT_RIDE,UNSUPPORTED_DESTINATION,UNSUPPORTED_TIER
 */
@Serializable
public enum class PreOrderAvailabilityType(public val `value`: kotlin.String) {
  @JsonEnumDefaultValue
  UNKNOWN("UNKNOWN"),
  @JsonProperty(value = "AVAILABLE") AVAILABLE("AVAILABLE"),
  @JsonProperty(value = "NOT_AVAILABLE") NOT_AVAILABLE("NOT_AVAILABLE"),
  @JsonProperty(value = "NO_DESTINATION") NO_DESTINATION("NO_DESTINATION"),
  @JsonProperty(value = "SHORT_RIDE") SHORT_RIDE("SHORT_RIDE"),
  @JsonProperty(value = "UNSUPPORTED_DESTINATION") UNSUPPORTED_DESTINATION("UNSUPPORTED_DESTINATION"),
  @JsonProperty(value = "UNSUPPORTED_TIER") UNSUPPORTED_TIER("UNSUPPORTED_TIER");

  /**
   * Returns the wire string. For example, SHORT_RIDE gives "SHORT_RIDE", which matches the
   * constant name for every entry here.
   */
  override fun toString(): kotlin.String =
      value.toString()
}
