/*
 * Builds a feedback record from the injected passenger and passenger state, reading their current
 * values on each call.
 */
package com.nornera.app.norbetra.passenger.feedback

import androidx.lifecycle.ViewModel
import com.norbetra.android.core.feedback.FeedbackHelper

import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.Passenger

import javax.inject.Inject

class FeedbackViewModel @Inject constructor(
    val passengerState: AndPassengerState,
    val passenger: Passenger
) : ViewModel() {

    /**
     * Order and ride ids are null when there is no current order or ride. The arguments are
     * positional, so their order must match the FeedbackInfo constructor.
     */
    fun getFeedbackInfo(): FeedbackHelper.FeedbackInfo {
        return FeedbackHelper.FeedbackInfo(
            passenger.userId,
            passengerState.currentOrder?.id,
            passengerState.currentRide?.id,
            passengerState.lastDriverPhoneNumber
        )
    }

}
