/*
 * Ride estimate with two integer durations, an optional price range and optional per-tier
 * estimates.
 */
package com.norbetra.api.model.value

data class RideEstimate(
    val rideDuration: Int,
    val arrivalDuration: Int,
    val priceRange: RouteRangeEstimation? = null,
    val tierRouteEstimates: List<TierRouteEstimate>? = null)
