package com.norbetra.android.basepas.openapi.models

import com.norbetra.android.open_api.generated.models.OrderingBan
import com.norbetra.android.open_api.generated.models.PreOrderAvailability
import com.norbetra.android.open_api.generated.models.RidePrice

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Duration

/**
 * Overview data of a ride.
 *
 * @param rideDuration How long the ride will last.
 * @param arrivalDuration How long it takes a driver to arrive at the pickup.
 * @param preOrderIncoming If `true`, the customer has an upcoming preorder.
 * @param preOrderAvailability Whether a preorder is possible.
 * @param minEstimatedPrice Minimal estimated price.
 * @param maxEstimatedPrice Maximal estimated price.
 * @param ban Active [OrderingBan], if any.
 * @param earliestAllowedPreOrder Earliest allowed preorder.
 * @param latestAllowedPreOrder Latest allowed preorder.
 */
@Suppress("UNUSED")
public data class OverviewData(
    @JsonProperty("rideDuration")
    public val rideDuration: Duration,
    @JsonProperty("arrivalDuration")
    public val arrivalDuration: Duration,
    @JsonProperty("preOrderIncoming")
    public val preOrderIncoming: Boolean,
    @JsonProperty("preOrderAvailability")
    public val preOrderAvailability: PreOrderAvailability,
    @JsonProperty("minEstimatedPrice")
    public val minEstimatedPrice: RidePrice? = null,
    @JsonProperty("maxEstimatedPrice")
    public val maxEstimatedPrice: RidePrice? = null,
    @JsonProperty("ban")
    public val ban: OrderingBan? = null,
    @JsonProperty("earliestAllowedPreOrder")
    public val earliestAllowedPreOrder: Duration? = null,
    @JsonProperty("latestAllowedPreOrder")
    public val latestAllowedPreOrder: Duration? = null,
)
