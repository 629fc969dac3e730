/*
 * Lists the payment kinds, each holding the exact string used for it in JSON.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable public enum class PaymentType(public val `value`: String) {
  @JsonProperty("CASH") CASH("CASH"),
  @JsonProperty("CARD") CARD("CARD"),
  @JsonProperty("CREDITS") CREDITS("CREDITS"),
  @JsonProperty("INVOICE") INVOICE("INVOICE"),
  @JsonProperty("APPLE_PAY") APPLE_PAY("APPLE_PAY"),
  @JsonProperty("GOOGLE_PAY") GOOGLE_PAY("GOOGLE_PAY");

  /**
   * Returns the wire string, so string templates print "APPLE_PAY".
   */
  public override fun toString(): String = value
}
