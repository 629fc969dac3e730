/*
 * Carries a driver's details as one serializable record; only the icon URL may be absent, and it
 * defaults to null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class DriverInfo(
  @JsonProperty(value = "calculatedRating")
  public val calculatedRating: @Contextual BigDecimal,
  @JsonProperty(value = "carrierDetails")
  public val carrierDetails: String,
  @JsonProperty(value = "favorite")
  public val favorite: Boolean,
  @JsonProperty(value = "name")
  public val name: String,
  @JsonProperty(value = "phoneNumber")
  public val phoneNumber: String,
  @JsonProperty(value = "iconUrl")
  public val iconUrl: String? = null,
)
