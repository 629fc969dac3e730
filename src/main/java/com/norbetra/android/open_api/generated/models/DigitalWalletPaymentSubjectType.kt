/*
 * Names the subjects a digital wallet payment can have: five taxi cases and a courier order. For
 * each constant, the Kotlin name, its value and its Jackson name are the same string.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public enum class DigitalWalletPaymentSubjectType(
  public val `value`: String,
) {
  @JsonProperty(value = "TAXI_ORDER")
  TAXI_ORDER("TAXI_ORDER"),
  @JsonProperty(value = "TAXI_RATING_TIP")
  TAXI_RATING_TIP("TAXI_RATING_TIP"),
  @JsonProperty(value = "TAXI_IN_RIDE_TIP")
  TAXI_IN_RIDE_TIP("TAXI_IN_RIDE_TIP"),
  @JsonProperty(value = "TAXI_CHANGE_ROUTE")
  TAXI_CHANGE_ROUTE("TAXI_CHANGE_ROUTE"),
  @JsonProperty(value = "TAXI_PRE_ORDER")
  TAXI_PRE_ORDER("TAXI_PRE_ORDER"),
  @JsonProperty(value = "COURIER_ORDER")
  COURIER_ORDER("COURIER_ORDER"),
  ;

  /**
   * Returns the wire string, so logs and string templates show the same text that is serialized.
   */
  override fun toString(): String = value
}
