/*
 * Mirrors ServiceScreenPlacesResponse's JSON keys through its constants, but holds PlaceSuggestion
 * items instead of ServiceScreenPlace.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ServiceScreenPlacesResponseV2(
  @field:JsonProperty(ServiceScreenPlacesResponse.JSONPROPERTY_PLACES) val places: List<PlaceSuggestion>,
  @field:JsonProperty(ServiceScreenPlacesResponse.JSONPROPERTY_VALID_METERS) val validMeters: Int
) {
}
