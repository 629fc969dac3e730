/*
 * Groups passenger, driver and ride ids with country, amount and the Ride entity; only region may
 * be omitted.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.entity.Ride

data class RidePaymentCtx(
    val passengerId: String,
    val driverId: String,
    val rideId: String,
    val country: String,
    val amount: Money,
    val ride: Ride,
    val region: String? = null
)
