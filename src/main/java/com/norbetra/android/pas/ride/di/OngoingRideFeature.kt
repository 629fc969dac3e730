/*
 * Entry point to the ongoing-ride feature, exposing its subcomponent, ride id and container
 * fragment, plus a factory for the default implementation.
 */
package com.norbetra.android.pas.ride.di

import androidx.fragment.app.Fragment

interface OngoingRideFeature {
    companion object {
        fun create(component: OngoingRideSubComponent, rideId: String): OngoingRideFeature =
                OngoingRideFeatureImpl(component, rideId)
    }

    data class InputParams(val rideId: String)

    val component: OngoingRideSubComponent

    val rideId: String

    fun createContainer(): Fragment
}
