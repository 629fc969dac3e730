/*
 * Models an existing taxi order with its id, route, payer and payment details.
 */
package com.norbetra.api.model.taxi.order

import com.norbetra.api.model.value.Position
import java.time.Instant

/**
 * Unlike the create request, pickup and destination may be null here; orderId, payerId and
 * specialRequests must be given.
 */
data class PasTaxiOrder(
    val orderId: String,
    val requestedPickupAt: Instant? = null,
    val pickup: Position? = null,
    val destination: Position? = null,
    val type: OrderType?,
    val specialRequests: List<String>,
    val payerId: String,
    val paymentType: String? = null,
    val projectCode: String? = null,
    val stops: List<StopDefinition>? = null
)
