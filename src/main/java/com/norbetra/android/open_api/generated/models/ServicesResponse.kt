/*
 * Returns the service boxes together with validFor, a Duration, and validMeters, an integer. All
 * three fields are required.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Duration

import kotlinx.serialization.Serializable

@Serializable
data class ServicesResponse(
  @param:JsonProperty(value = "serviceBoxes", required = true) val serviceBoxes: List<ServiceBox>,
  @param:JsonProperty(value = "validFor", required = true) val validFor: Duration,
  @param:JsonProperty(value = "validMeters", required = true) val validMeters: Int
)
