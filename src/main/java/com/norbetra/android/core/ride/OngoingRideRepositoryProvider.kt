package com.norbetra.android.core.ride

interface OngoingRideRepositoryProvider {

    fun getOrCreate(rideId: String): OngoingRideRepository
    fun stop()
}
