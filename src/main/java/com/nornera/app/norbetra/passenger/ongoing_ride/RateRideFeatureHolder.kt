package com.nornera.app.norbetra.passenger.ongoing_ride

import androidx.fragment.app.Fragment
import com.norbetra.android.pas_ride_feedback.di.RatingRideFeature
import com.norbetra.android.pas_ride_feedback.di.RatingRideSubComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class RateRideFeatureHolder @Inject constructor(
    private val factory: RatingRideSubComponent.Factory,
) {

    companion object {
        const val CONTAINER_TAG = "RatingRideFragment"
    }

    private var current: RatingRideFeature? = null

    /**
     * Throws until startIfNotExist has created a feature.
     */
    val component: RatingRideSubComponent
        get() = requireNotNull(current).component

    fun startIfNotExist(
        inputParams: RatingRideFeature.InputParams,
        outputFlow: MutableSharedFlow<RatingRideSubComponent.OutputEvent>,
    ): String {
        // A new feature is built and started only when the ride id changes; the same ride id keeps
        // the running one and ignores the new params and flow.
        if (current?.rideId != inputParams.rideId) {
            current = RatingRideFeature.create(
                component = factory.create(inputParams, outputFlow),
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
