/*
 * Carries service boxes plus validFor and validMeters, keyed by literal names.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

data class ServicesResponse(
    @field:JsonProperty("serviceBoxes") val serviceBoxes: List<ServiceBox>,
    @field:JsonProperty("validFor") val validFor: Duration,
    @field:JsonProperty("validMeters") val validMeters: Int
)
