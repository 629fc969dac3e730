/*
 * Resets the repository state when a ride is cancelled or finished.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.ride.OngoingRideFinishEvent

internal class OngoingRideFinishHandler(private val event: OngoingRideFinishEvent, private val repository: PassengerStateRepositoryImpl) {

    operator fun invoke() {
        // Both listed events reset the repository the same way, and any event not listed here does
        // nothing.
        when (event) {
            OngoingRideFinishEvent.RideCancelled,
            OngoingRideFinishEvent.RideFinished -> {
                repository.reset()
            }
        }
    }
}
