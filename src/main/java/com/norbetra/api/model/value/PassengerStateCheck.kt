/*
 * Carries a status string with an optional taxameter, taxi position, arrival start time, ride
 * state and payment state.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.entity.Ride
import java.time.Instant

data class PassengerStateCheck(
        val status: String,
        val taxameter: TaxameterInfo? = null,
        val taxiPosition: TracePoint? = null,
        val arrivalStartAt: Instant? = null,
        val rideState: Ride.State? = null,
        val paymentState: Payment.State? = null
) {
    /**
     * status is a plain String, so nothing here limits it to these three values.
     */
    companion object {
        const val PANIC = "PANIC"
        const val NOT_OK = "NOT_OK"
        const val OK = "OK"
    }
}
