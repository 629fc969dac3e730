/*
 * Returns place suggestions together with validMeters, an integer. Both are required, though
 * places may be an empty list.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ServiceScreenPlacesResponseV2(
  @param:JsonProperty(value = "places", required = true) val places: List<PlaceSuggestion>,
  @param:JsonProperty(value = "validMeters", required = true) val validMeters: Int
)
