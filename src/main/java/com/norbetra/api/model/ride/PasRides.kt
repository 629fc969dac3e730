/*
 * Wraps a list of rides together with an optional cursor string.
 */
package com.norbetra.api.model.ride

data class PasRides(
	val rides: List<PasRide>,
	val cursor: String? = null
)
