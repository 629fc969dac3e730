/*
 * Jackson-mapped point with latitude, longitude and place name; bearing and id are optional and
 * default to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Position (

  @JsonProperty("lat")
  val lat: Double,

  @JsonProperty("lon")
  val lon: Double,

  @JsonProperty("placeName")
  val placeName: String,

  @JsonProperty("bearing")
  val bearing: Double? = null,

  @JsonProperty("id")
  val id: String? = null

) {

}
