/*
 * Ways an ongoing ride can end: finished normally or cancelled.
 */
package com.norbetra.android.core.ride

sealed interface OngoingRideFinishEvent {

    data object RideFinished : OngoingRideFinishEvent

    data object RideCancelled : OngoingRideFinishEvent
}
