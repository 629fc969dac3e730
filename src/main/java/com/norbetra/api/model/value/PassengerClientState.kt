package com.norbetra.api.model.value

import com.norbetra.api.model.entity.Ride
import java.time.Instant

/**
 * Class representing passenger status
 */
data class PassengerClientState (
        val timestamp: Instant,
        val rideId: String? = null,
        val rideState: Ride.State? = null,
        val paymentState: Payment.State? = null,
        val position: TracePoint
)
