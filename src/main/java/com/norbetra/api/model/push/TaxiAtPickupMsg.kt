/*
 * Describes a taxi at pickup for a ride; every field except requestedPickupAt is required and
 * non-null.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.value.Car
import java.time.Instant

data class TaxiAtPickupMsg(
    val rideId: String,
    val car: Car,
    val requestedPickupAt: Instant? = null,
    val driverPhoneNumber: String,
    val orderId: String
)
