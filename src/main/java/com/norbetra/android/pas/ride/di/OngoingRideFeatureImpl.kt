/*
 * Keeps the given subcomponent and ride id as they are and builds a fresh OngoingRideFragment on
 * each call.
 */
package com.norbetra.android.pas.ride.di

import com.norbetra.android.pas.ride.OngoingRideFragment

class OngoingRideFeatureImpl(
        override val component: OngoingRideSubComponent,
        override val rideId: String,
) : OngoingRideFeature {
    override fun createContainer(): OngoingRideFragment = OngoingRideFragment()
}
