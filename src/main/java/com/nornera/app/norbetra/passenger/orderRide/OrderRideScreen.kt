package com.nornera.app.norbetra.passenger.orderRide

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

/**
 * Serializable navigation keys for the order-ride flow: loading, ordering and broadcasting, the
 * active ride, and its rating. The last two are keyed by ride id, so each ride gets distinct
 * entries.
 */
@Serializable
sealed interface OrderRideScreen : NavKey {
    @Serializable
    data object Loading : OrderRideScreen

    @Serializable
    data object OrderAndBroadcast : OrderRideScreen

    @Serializable
    data class Ride(val rideId: String) : OrderRideScreen

    @Serializable
    data class Rating(val rideId: String) : OrderRideScreen
}
