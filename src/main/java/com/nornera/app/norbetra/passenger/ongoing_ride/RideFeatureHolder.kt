package com.nornera.app.norbetra.passenger.ongoing_ride

import androidx.fragment.app.Fragment
import com.norbetra.android.pas.ride.di.OngoingRideFeature
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class RideFeatureHolder @Inject constructor(
    private val factory: OngoingRideSubComponent.Factory,
) {

    private var current: OngoingRideFeature? = null

    /**
     * Throws IllegalArgumentException until startIfNotExist has run; createContainer has the same
     * precondition.
     */
    val component: OngoingRideSubComponent
        get() = requireNotNull(current).component

    fun startIfNotExist(
        inputParams: OngoingRideFeature.InputParams,
        outputFlow: MutableSharedFlow<OngoingRideSubComponent.OutputEvent>,
    ): String {
        // Built on the first call or when the ride id changes; the same ride id keeps the existing
        // component, ignoring the new inputParams and outputFlow.
        if (current == null) {
            current = OngoingRideFeature.create(
                component = factory.create(inputParams, outputFlow),
                rideId = inputParams.rideId,
            )
        } else if (current!!.rideId != inputParams.rideId) {
            current = OngoingRideFeature.create(
                component = factory.create(inputParams, outputFlow),
                rideId = inputParams.rideId,
            )
        }
        // The returned id always matches the current feature's ride id after this call.
        return inputParams.rideId
    }

    fun createContainer(): Fragment {
        return requireNotNull(current).createContainer()
    }

    companion object {
        const val CONTAINER_TAG = "OngoingRideFragment"
    }
}
