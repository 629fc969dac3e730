/*
 * Stores the given component and ride id; start and stop do nothing, and createContainer returns a
 * new RatingRideFragment on each call.
 */
package com.norbetra.android.pas_ride_feedback.di

import com.norbetra.android.pas_ride_feedback.RatingRideFragment

class RideFeedbackFeatureImpl(
    override val component: RatingRideComponent,
    override val rideId: String,
) : RatingRideFeature {
    override fun start() {}

    override fun stop() {}

    override fun createContainer(): RatingRideFragment =
        RatingRideFragment()
}
