package com.norbetra.api.model

import com.norbetra.api.model.entity.RidePrice
import com.norbetra.api.model.value.OrderingBan
import com.norbetra.api.model.value.OrderingHint
import java.time.Duration
import java.time.Instant

/**
 * Overview data of a ride
 *
 * @property[minEstimatedPrice] - Minimum estimated ride price.
 * @property[maxEstimatedPrice] - Maximum estimated ride price.
 * @property[rideDuration] - Estimated duration of the ride.
 * @property[arrivalDuration] - Estimated duration of the car arrival.
 * @property[ban] - Ordering ban, if any.
 * @property[hint] - Hint (informational message) to display.
 * @property[preOrderIncoming] - Pre-order incoming flag.
 * @property[earliestAllowedPreOrder] - Earliest preorder allowed.
 * @property[latestAllowedPreOrder] - Latest preorder allowed.
 * @property[preOrderAvailability] - Availability of preorder of the ride.
 * @property[earliestPreOrderAt] - Earliest preorder allowed at (datetime).
 */

data class OverviewData(
    val minEstimatedPrice: RidePrice? = null,
    val maxEstimatedPrice: RidePrice? = null,
    val rideDuration: Duration,
    val arrivalDuration: Duration,
    val ban: OrderingBan? = null,
    val hint: OrderingHint? = null,
    val preOrderIncoming: Boolean,
    val earliestAllowedPreOrder: Duration? = null,
    val latestAllowedPreOrder: Duration? = null,
    val preOrderAvailability: PasPreOrderAvailability,
    val earliestPreOrderAt: Instant? = null
)
