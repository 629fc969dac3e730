/*
 * Immutable value holding the data for creating a pre-order; only noteForDriver is optional and
 * defaults to null.
 */
package com.norbetra.api.model.value

import java.time.Instant

/**
 * Silences the long-parameter-list warning for this twelve-field constructor.
 */
@Suppress("LongParameterList")
data class CreatePreOrderRequest(
    val passengerId: String,
    val payerId: String,
    val paymentType: String,
    val pickup: Position,
    val destination: Position,
    val requestedPickupAt: Instant,
    val passengerPos: Position,
    val orderedAt: Instant,
    val locale: String,
    val projectCode: String,
    val notes: List<String>,
    val noteForDriver: String? = null,
)
