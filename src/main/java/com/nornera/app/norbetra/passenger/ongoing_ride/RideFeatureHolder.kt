package com.nornera.app.norbetra.passenger.ongoing_ride

import androidx.fragment.app.Fragment
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import com.norbetra.android.pas.ride.di.OngoingRideComponentHolder
import javax.inject.Inject

class RideFeatureHolder @Inject constructor(
    private val factory: OngoingRideComponentHolder.Factory,
) {

    private var current: OngoingRideComponentHolder? = null

    /**
     * Throws IllegalArgumentException until startIfNotExist has run; createContainer has the same
     * precondition.
     */
    val component: OngoingRideComponent
        get() = requireNotNull(current).component

    fun startIfNotExist(
        inputParams: OngoingRideComponent.InputParams,
    ): String {
        // Built on the first call or when the ride id changes; the same ride id keeps the existing
        // component, ignoring the new inputParams.
        if (current == null) {
            current = factory.create(inputParams)
        } else if (current!!.inputParams.rideId != inputParams.rideId) {
            current = factory.create(inputParams)
        }
        // The returned id always matches the current feature's ride id after this call.
        return inputParams.rideId
    }

    fun createContainer(): Fragment {
        requireNotNull(current)
        return RideContainerFragment()
    }

    companion object {
        const val CONTAINER_TAG = "OngoingRideFragment"
    }
}
