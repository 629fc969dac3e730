package com.norbetra.android.core.ride

import kotlinx.coroutines.flow.Flow

interface OngoingRideRepositoryProvider {

    fun getOrCreate(rideId: String): OngoingRideRepository
    fun stop()

    /**
     * The finish events of the repository held now.
     */
    val finishEvents: Flow<OngoingRideFinishEvent>
}
