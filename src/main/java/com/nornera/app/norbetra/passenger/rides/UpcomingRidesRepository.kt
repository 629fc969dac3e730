/*
 * Fetches the passenger's upcoming rides from the ride API and publishes them in a state flow.
 * Requests run through the API processor. The non-suspend entry point launches them on the main
 * scope.
 */
package com.nornera.app.norbetra.passenger.rides

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.pas_open_api.apis.RideControllerApi
import com.norbetra.android.pas_open_api.models.PasRide
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

@PassengerScope
class UpcomingRidesRepository @Inject constructor(
    private val rideControllerApi: RideControllerApi,
    @MainCoroutineScope
    private val scope: CoroutineScope,
    private val apiCallProcessor: ApiProcessor
) {

    private var updateJob: Job? = null

    /**
     * Null before the first fetch and after reset.
     */
    val rides: MutableStateFlow<List<PasRide>?> = MutableStateFlow(null)

    fun updateUpcomingRides() {
        // Cancels the previous job started here before launching a new one.
        updateJob?.cancel()
        updateJob = scope.launch {
            updateUpcomingRidesSuspend()
        }
    }

    suspend fun updateUpcomingRidesSuspend() {
        apiCallProcessor.launch {
            val pasRides = rideControllerApi.getUpcomingRides()

            rides.value = pasRides.rides
        }
    }

    fun reset() {
        rides.value = null
    }
}
