/*
 * Jackson-mapped pre-order disclaimer: a title, a body and the text for changing the payment
 * instrument.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PreOrderDisclaimer (

  @JsonProperty("body")
  val body: String,

  @JsonProperty("changePaymentInstrumentText")
  val changePaymentInstrumentText: String,

  @JsonProperty("title")
  val title: String

) {

}
