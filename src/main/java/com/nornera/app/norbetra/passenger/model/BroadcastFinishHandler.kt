/*
 * Passes one broadcast finish event to the repository's use case, with a flag saying whether the
 * app is broadcasting or idle.
 */
package com.nornera.app.norbetra.passenger.model

import com.norbetra.android.core.broadcast.BroadcastFinishEvent
import com.norbetra.android.open_api.generated.models.AppState

internal class BroadcastFinishHandler(
    private val repository: PassengerStateRepositoryImpl,
    private val event: BroadcastFinishEvent,
) {

    operator fun invoke() {
        // A null state or null appState gives false.
        repository.broadcastFinishUseCase(event, repository._state.value?.appState in listOf(AppState.BROADCAST, AppState.IDLE))
    }
}
