/*
 * Holds one tier's estimate: driver availability, ride and arrival durations, plus an optional
 * price range and driver positions.
 */
package com.norbetra.api.model.value

data class TierRouteEstimate(
    val tierId: String,
    val anyDriversAvailable: Boolean,
    val rideDuration: Int,
    val arrivalDuration: Int,
    val priceRange: RouteRangeEstimation? = null,
    val driverPositions: List<DriverPosition>? = null
)
