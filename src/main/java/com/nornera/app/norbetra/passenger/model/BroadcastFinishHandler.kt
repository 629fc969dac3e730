package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.broadcast.BroadcastFinishEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class BroadcastFinishHandler(
    private val scope: CoroutineScope,
    private val repository: PassengerStateRepositoryImpl,
) {
    suspend operator fun invoke(event: BroadcastFinishEvent) {
        // NonCancellable lets the finish action complete even if collectLatest cancels this call
        // because a newer event arrived.
        withContext(NonCancellable) {
            broadcastFinishAction(repository, event)
        }
    }
}
