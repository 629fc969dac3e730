/*
 * Handles each broadcast finish event by running a BroadcastFinishHandler against the repository
 * until the flow ends.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.broadcast.BroadcastFinishEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class BroadcastFinishCollectLatest(
    private val flow: Flow<BroadcastFinishEvent>,
    private val repository: PassengerStateRepositoryImpl,
) {
    suspend fun collectLatestIn(scope: CoroutineScope) {
        // collectLatest cancels the handling of an older event when a newer one arrives, but the
        // handler call itself has no suspension point.
        flow.collectLatest { event -> BroadcastFinishHandler(repository, event).invoke() }
    }
}
