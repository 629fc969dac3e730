/*
 * Forwards the broadcast taxi order id of each received passenger state downstream, one emission
 * per state, without dropping nulls or repeats.
 */
package com.nornera.app.norbetra.passenger.model

import kotlinx.coroutines.flow.FlowCollector
import com.norbetra.android.open_api.generated.models.PassengerStateV2

class BroadcastedTaxiOrderIdFlowCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<PassengerStateV2> {
    override suspend fun emit(value: PassengerStateV2) {
        downstream.emit(value.broadcastedTaxiOrderId)
    }
}
