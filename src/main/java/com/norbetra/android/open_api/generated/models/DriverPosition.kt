/*
 * Ties one driver id to a position, forming an item of the driver list in the map preview data.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public data class DriverPosition(
  @JsonProperty(value = "id")
  public val id: String,
  @JsonProperty(value = "position")
  public val position: Position,
)
