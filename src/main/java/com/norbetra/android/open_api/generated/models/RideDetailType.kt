/*
 * Lists ride detail kinds, each with the wire string Jackson maps through @JsonProperty.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
public enum class RideDetailType(public val `value`: String) {
  /**
   * Names equal values, so kotlinx.serialization's name-based encoding writes the same strings.
   */
  @JsonProperty(value = "MAIN_RIDE") MAIN_RIDE("MAIN_RIDE"),
  @JsonProperty(value = "NATIVE_DETAIL") NATIVE_DETAIL("NATIVE_DETAIL"),
  @JsonProperty(value = "TRACKING") TRACKING("TRACKING"),
  ;

  /**
   * toString returns that wire string, for example "TRACKING".
   */
  override fun toString(): String = value
}
