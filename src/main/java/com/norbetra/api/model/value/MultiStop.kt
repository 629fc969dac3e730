package com.norbetra.api.model.value

/**
 * Multi-stop, i.e. multiple ride legs (segments).
 *
 * @param legs The list of individual legs (segments) of the ride.
 * @param currentLegId The ID of current leg of the ride.
 * @param legPlan The list of leg IDs that marks the order in which legs should be performed.
 * @param returnIsPricedExtra Whether returning to the original pickup place is priced extra.
 */
data class MultiStop (
    val legs: List<Leg>,
    @Deprecated(message = "since 0.8.38")
    val currentLegId: String,
    val legPlan: List<String>,
    val returnIsPricedExtra: Boolean,
)
