package com.nornera.app.norbetra.passenger.ongoing_ride

import androidx.fragment.app.Fragment
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponent
import com.norbetra.android.pas_ride_feedback.di.RatingRideComponentHolder
import com.norbetra.android.pas_ride_feedback.di.RatingRideFeature
import javax.inject.Inject

class RateRideFeatureHolder @Inject constructor(
    private val factory: RatingRideComponentHolder.Factory,
) {

    companion object {
        const val CONTAINER_TAG = "RatingRideFragment"
    }

    private var current: RatingRideFeature? = null

    /**
     * Throws until startIfNotExist has created a feature.
     */
    val component: RatingRideComponent
        get() = requireNotNull(current).component

    fun startIfNotExist(
        inputParams: RatingRideFeature.InputParams,
    ): String {
        // A new feature is built and started only when the ride id changes; the same ride id keeps
        // the running one and ignores the new params.
        if (current?.rideId != inputParams.rideId) {
            current = RatingRideFeature.create(
                component = factory.create(RatingRideComponent.InputParams(inputParams.rideId)).component,
                rideId = inputParams.rideId,
            ).also { it.start() }
        }
        return inputParams.rideId
    }

    fun stop() = requireNotNull(current).stop()

    fun createContainer(): Fragment {
        return requireNotNull(current).createContainer()
    }
}
