/*
 * Cancellation payload with identifiers, car, requested pickup instant and canceller string.
 */
package com.norbetra.api.model.push

import com.norbetra.api.model.value.CancelInfo
import com.norbetra.api.model.value.Car
import java.time.Instant

data class RideCancelledMsg(
    val rideId: String,
    val car: Car,
    val requestedPickupAt: Instant,
    val cancelledBy: String,
    val cancelInfo: CancelInfo? = null,
    val orderId: String,
)
