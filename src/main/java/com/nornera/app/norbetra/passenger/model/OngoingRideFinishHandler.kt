package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.ride.OngoingRideFinishEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class OngoingRideFinishHandler(
    private val scope: CoroutineScope,
    private val repository: PassengerStateRepositoryImpl,
) {
    suspend operator fun invoke(event: OngoingRideFinishEvent) {
        // NonCancellable lets the finish action complete even if collectLatest cancels this call
        // because a newer event arrived.
        withContext(NonCancellable) {
            ongoingRideFinishAction(event, repository)
        }
    }
}
