/*
 * Groups a depot list with its reservable dimensions and a validity period, each bound from JSON
 * by key.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Duration

/**
 * validFor is typed as kotlin.time.Duration.
 */
data class DepotsResponse(
	@field:JsonProperty("depots") val depots: List<Depot>,
	@field:JsonProperty("reservableDimensions") val reservableDimensions: List<AlzaBoxReservableDimension>,
	@field:JsonProperty("validFor") val validFor: Duration,
)
