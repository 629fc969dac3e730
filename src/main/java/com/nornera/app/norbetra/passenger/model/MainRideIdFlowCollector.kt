package com.nornera.app.norbetra.passenger.model

import kotlinx.coroutines.flow.FlowCollector
import com.norbetra.android.open_api.generated.models.AppState
import com.norbetra.android.open_api.generated.models.PassengerStateV2

class MainRideIdFlowCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<PassengerStateV2> {
    /**
     * Emits null instead of skipping, so downstream is cleared as soon as the state leaves
     * IN_RIDE.
     */
    override suspend fun emit(value: PassengerStateV2) {
        // The main ride id is only passed on while the app state is IN_RIDE
        downstream.emit(if (value.appState != AppState.IN_RIDE) null else value.mainRideId)
    }
}
