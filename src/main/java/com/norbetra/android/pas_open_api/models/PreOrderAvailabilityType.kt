/*
 * Enumerates pre-order availability outcomes, each carrying its JSON string in value.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class PreOrderAvailabilityType (val value: kotlin.String) {

  /**
   * This is the fallback for unrecognized strings, but only when the ObjectMapper enables
   * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
   */
  @JsonEnumDefaultValue
  UNKNOWN("UNKNOWN"),

  @JsonProperty("AVAILABLE")
  AVAILABLE("AVAILABLE"),

  @JsonProperty("NOT_AVAILABLE")
  NOT_AVAILABLE("NOT_AVAILABLE"),

  @JsonProperty("NO_DESTINATION")
  NO_DESTINATION("NO_DESTINATION"),

  @JsonProperty("SHORT_RIDE")
  SHORT_RIDE("SHORT_RIDE"),

  @JsonProperty("UNSUPPORTED_DESTINATION")
  UNSUPPORTED_DESTINATION("UNSUPPORTED_DESTINATION"),

  @JsonProperty("UNSUPPORTED_TIER")
  UNSUPPORTED_TIER("UNSUPPORTED_TIER");

  /**
   * Returns the wire string, so SHORT_RIDE prints as "SHORT_RIDE", matching its JSON form.
   */
  override fun toString(): kotlin.String = value

}
