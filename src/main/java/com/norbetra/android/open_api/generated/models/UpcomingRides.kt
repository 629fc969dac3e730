/*
 * Bundles the list of rides with a count of remaining orders, plus optional ride menu badges and
 * an optional order-again banner flag.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * The two nullable fields default to null, so callers may omit them when building the object.
 */
@Serializable
data class UpcomingRides(
    @field:JsonProperty("nonMainNonPreOrderOrdersRemaining") val nonMainNonPreOrderOrdersRemaining: Int,
    @field:JsonProperty("rides") val rides: List<RideListItem>,
    @field:JsonProperty("rideMenuBarItems") val rideMenuBarItems: List<RideTypeBadge>? = null,
    @field:JsonProperty("showOrderAgainBanner") val showOrderAgainBanner: Boolean? = null,
)
