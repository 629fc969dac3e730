/*
 * Contract for one ride's live data: a state flow of the latest ride (null when none is held), a
 * stream of finish events, pausable periodic updates, and an on-demand load that can show a
 * progress dialog.
 */
package com.norbetra.android.core.ride

import com.norbetra.android.core.utils.StoppableService
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface OngoingRideRepository : StoppableService {

    val rideId: String
    val rideFlow: StateFlow<OngoingTaxiRide?>
    val finishEvent: Flow<OngoingRideFinishEvent>

    fun init()

    fun setPeriodicUpdatesPaused(paused: Boolean)

    suspend fun load(showProgressDialog: Boolean = false): OngoingTaxiRide?
}
