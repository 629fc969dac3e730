package com.norbetra.api.model

import com.norbetra.api.model.value.Position
import java.time.Instant

/**
 * Request to get overview data
 *
 * @property[pickup] Position of the pickup
 * @property[destination] Position of the destination
 * @property[requestedPickupAt] Requested pickup time for preorders.
 * @property[orderType] Used to distinguish orderTypes
 */
data class OverviewDataRequest(
    val pickup: Position,
    val destination: Position,
    val requestedPickupAt: Instant? = null,
    val orderType: OrderType?
) {
    /**
     * The orderType field is nullable, so a request may carry none of these values; the
     * declaration order fixes each constant's ordinal.
     */
    enum class OrderType {
        IMMEDIATE,
        SHORT_PREORDER,
        PREORDER
    }
}
