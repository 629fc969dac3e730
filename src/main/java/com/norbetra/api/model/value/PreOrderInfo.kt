/*
 * Immutable record of one pre-order: passenger, pickup and destination, requested and ordering
 * instants, payer and configuration.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class PreOrderInfo(
    val id: String,
    val state: String,
    val passengerId: String,
    val pickup: Position,
    val destination: Position,
    val requestedPickupAt: Instant,
    val orderedAt: Instant,
    val payer: Payer,
    val projectCode: String? = null,
    val notes: List<String>? = null,
    val preOrderConfig: PreOrderConfig,
    val noteForDriver: String? = null,
)
