/*
 * Request value whose fields all default to null, so callers set only the fields they need.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class RouteEstimationRequest(
    val route: List<Position>? = null,

    @Deprecated("since 0.8.104")
    val pickup: Position? = null,

    @Deprecated("since 0.8.104")
    val destination: Position? = null,

    val requestedPickupAt: Instant? = null,

    val orderType: OrderType? = null,

    val includePriceRange: Boolean? = null
) {
    enum class OrderType { IMMEDIATE, SHORT_PREORDER, PREORDER }
}
