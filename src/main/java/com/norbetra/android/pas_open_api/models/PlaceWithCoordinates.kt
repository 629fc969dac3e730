/*
 * Jackson-mapped record of a place: its id, title, address and Coordinates, each bound to its JSON
 * property name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PlaceWithCoordinates (

  @JsonProperty("address")
  val address: String,

  @JsonProperty("coordinates")
  val coordinates: Coordinates,

  @JsonProperty("id")
  val id: String,

  @JsonProperty("title")
  val title: String

) {

}
