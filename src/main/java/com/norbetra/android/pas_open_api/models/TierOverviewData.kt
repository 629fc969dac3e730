/*
 * Describes one ride tier as Jackson binds it: its name, icon, description and id, whether it is
 * available, its pre-order availability, the arrival and ride durations, and an optional estimated
 * price range.
 */
package com.norbetra.android.pas_open_api.models

import com.norbetra.android.open_api.generated.models.RidePrice
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Duration

/**
 * Only the minimum and maximum estimated prices may be absent and default to null; every other
 * property is non-null.
 */
data class TierOverviewData (

    @JsonProperty("arrivalDuration")
    val arrivalDuration: Duration,

    @JsonProperty("available")
    val available: Boolean,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("icon")
    val icon: String,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("preOrderAvailability")
    val preOrderAvailability: PreOrderAvailability,

    @JsonProperty("rideDuration")
    val rideDuration: Duration,

    @JsonProperty("tierId")
    val tierId: String,

    @JsonProperty("maxEstimatedPrice")
    val maxEstimatedPrice: RidePrice? = null,

    @JsonProperty("minEstimatedPrice")
    val minEstimatedPrice: RidePrice? = null

)
