/*
 * Jackson-mapped pre-order settings: before and after intervals as Ints, a time zone as a String,
 * and an optional minimal distance.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PreOrderConfig (

  @JsonProperty("allowedAfterInterval")
  val allowedAfterInterval: Int,

  @JsonProperty("allowedBeforeInterval")
  val allowedBeforeInterval: Int,

  @JsonProperty("timeZone")
  val timeZone: String,

  @JsonProperty("minimalDistance")
  val minimalDistance: Int? = null

) {

}
