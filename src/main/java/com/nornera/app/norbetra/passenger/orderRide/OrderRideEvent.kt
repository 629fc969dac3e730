package com.nornera.app.norbetra.passenger.orderRide

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.pas_ride_feedback.di.RatingSentResult

/**
 * Events from the order-ride view: a submitted rating with its result, and signals that the ride
 * was cancelled or finished.
 */
sealed interface OrderRideEvent : ViewEvent {
    data class OnRatingSent(val data: RatingSentResult) : OrderRideEvent

    data object OnRideCancelled : OrderRideEvent

    data object OnRideFinished : OrderRideEvent
}
