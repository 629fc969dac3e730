package com.norbetra.android.pas_open_api.models

import com.norbetra.android.open_api.generated.models.RidePrice
import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration
import java.time.Instant

/**
 * Structure containing information needed for successful ordering.
 *
 * @param ban Information about active banned state.
 * @param earliestAllowedPreOrder Earliest time of pre-order available for ordering.
 * @param earliestPreOrderAt Earliest time of ride available for pre-order
 * @param latestAllowedPreOrder Latest time of pre-order available for ordering.
 */
data class OverviewData (

    @field:JsonProperty("arrivalDuration") val arrivalDuration: Duration,

    @field:JsonProperty("preOrderAvailability") val preOrderAvailability: PreOrderAvailability,

    @field:JsonProperty("preOrderIncoming") val preOrderIncoming: Boolean,

    @field:JsonProperty("rideDuration") val rideDuration: Duration,

    @field:JsonProperty("tiers") val tiers: List<TierOverviewData>,

    /* Information about active banned state. */
    @field:JsonProperty("ban") val ban: OrderingBan? = null,

    /* Earliest time of pre-order available for ordering. */
    @field:JsonProperty("earliestAllowedPreOrder") val earliestAllowedPreOrder: Duration? = null,

    /* Earliest time of ride available for pre-order */
    @field:JsonProperty("earliestPreOrderAt") val earliestPreOrderAt: Instant? = null,

    /* Latest time of pre-order available for ordering. */
    @field:JsonProperty("latestAllowedPreOrder") val latestAllowedPreOrder: Duration? = null,

    @field:JsonProperty("maxEstimatedPrice") val maxEstimatedPrice: RidePrice? = null,

    @field:JsonProperty("minEstimatedPrice") val minEstimatedPrice: RidePrice? = null

)
