/*
 * Immutable order request value; only pickup, rideParams and passengerId must be given, and every
 * other field defaults to null.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class OrderCreate(
    val pickup: Position,
    val passengerPos: Position? = null,
    val destination: Position? = null,
    val rideParams: RideParams,
    val passengerId: String,
    val payerId: String? = null,
    val paymentType: String? = null,
    val projectCode: String? = null,
    val requestedPickupAt: Instant? = null,
    val locale: String? = null,
    val notes: List<String>? = null,
    val serviceType: ServiceType? = null,
    val delivery: Delivery? = null,
    val shopping: Delivery? = null,
    val noteForDriver: String? = null,
) {
    /**
     * Two-value enum; the class itself ties neither value to delivery or shopping.
     */
    enum class ServiceType { SEND, RECEIVE }
}
