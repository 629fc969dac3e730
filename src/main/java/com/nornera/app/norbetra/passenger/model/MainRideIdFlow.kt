/*
 * Exposes each passenger state's main ride id as a flow; the wrapping collector emits null
 * whenever the app state is not IN_RIDE.
 */
package com.nornera.app.norbetra.passenger.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.norbetra.android.open_api.generated.models.PassengerStateV2

class MainRideIdFlow(
    private val upstream: Flow<PassengerStateV2>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(MainRideIdFlowCollector(collector))
    }
}
