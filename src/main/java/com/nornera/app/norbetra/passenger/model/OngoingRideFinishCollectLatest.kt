/*
 * Resets the repository on each ongoing ride finish event through OngoingRideFinishHandler,
 * collecting with collectLatest until the flow ends.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.ride.OngoingRideFinishEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class OngoingRideFinishCollectLatest(
    private val flow: Flow<OngoingRideFinishEvent>,
    private val repository: PassengerStateRepositoryImpl,
) {
    suspend fun collectLatestIn(scope: CoroutineScope) {
        // A new handler is built for every event.
        flow.collectLatest { event -> OngoingRideFinishHandler(event, repository).invoke() }
    }
}
