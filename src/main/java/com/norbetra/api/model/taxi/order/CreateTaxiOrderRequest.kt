/*
 * Holds what a client sends to create a taxi order.
 */
package com.norbetra.api.model.taxi.order

import com.norbetra.api.model.value.Position
import java.time.Instant

/**
 * Pickup, destination, payer and special requests must be given, though the list may be empty;
 * type may be null, and the rest default to null.
 */
data class CreateTaxiOrderRequest(
    val requestedPickupAt: Instant? = null,
    val pickup: Position,
    val destination: Position,
    val type: OrderType?,
    val specialRequests: List<String>,
    val payerId: String,
    val paymentType: String? = null,
    val projectCode: String? = null,
    val tierId: String? = null,
    val otherPersonOrder: AnonymousPassenger? = null,
    val noteForDriver: String? = null,
    val stops: List<StopDefinition>? = null
)
