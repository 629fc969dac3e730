/*
 * Sealed set of home screen states; the two ride states carry a ride id, the other two carry
 * nothing.
 */
package com.nornera.app.norbetra.passenger.home

sealed class HomeViewState {
    data class RideView(public val rideId: kotlin.String) : HomeViewState()

    public data class RatingRideView(public val rideId: kotlin.String) : HomeViewState()

    public data object OrderAndBroadcast : HomeViewState()

    public data object Loading : HomeViewState()
}
