/*
 * Maps each upstream passenger state to its broadcast taxi order id, null included; each collect
 * runs the upstream anew through a wrapping collector.
 */
package com.nornera.app.norbetra.passenger.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.norbetra.android.open_api.generated.models.PassengerStateV2

class BroadcastedTaxiOrderIdFlow(
    private val upstream: Flow<PassengerStateV2>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(BroadcastedTaxiOrderIdFlowCollector(collector))
    }
}
