/*
 * Handles a submitted ride rating: it marks the ride rated, can flag the app-rating prompt, stores
 * the ride id and then signals the state machine that the ride finished.
 */
package com.nornera.app.norbetra.passenger.home

import com.nornera.app.norbetra.passenger.PassengerPreferencer
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.order.pickup.dashboard.InternalFeedbackStateHolder
import com.nornera.app.norbetra.passenger.ride.rate.RateApplicationState
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import javax.inject.Inject

class OnFeedbackSent @Inject constructor(
    private val andPassengerState: AndPassengerState,
    private val passengerPreferencer: PassengerPreferencer,
    private val rateApplicationState: RateApplicationState,
    private val passengerStateMachine: PassengerStateMachine,
    private val internalRideFeedbackStateHolder: InternalFeedbackStateHolder
) {
    fun execute(rideId: String, rating: Int) {
        andPassengerState.setRideRated()
        // Only a rating of exactly 5 with the do-not-display preference off sets the flag; a 4, or
        // any rating once that preference is set, leaves it unchanged.
        if (!passengerPreferencer.getDoNotDisplayRateAppDialog() && rating == 5) {
            rateApplicationState.rateApplication = true
        }
        internalRideFeedbackStateHolder.set(rideId)
        // Fired last, so the rated state and the stored ride id are already set when it fires.
        passengerStateMachine.onRideFinished.trigger()
    }
}
