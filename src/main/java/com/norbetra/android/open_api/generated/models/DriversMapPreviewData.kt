/*
 * Carries the driver positions for a map preview, together with a duration stating how long that
 * list is valid.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Duration

import kotlinx.serialization.Serializable

@Serializable
public data class DriversMapPreviewData(
  @JsonProperty(value = "drivers")
  public val drivers: List<DriverPosition>,
  @JsonProperty(value = "validFor")
  public val validFor: Duration,
)
