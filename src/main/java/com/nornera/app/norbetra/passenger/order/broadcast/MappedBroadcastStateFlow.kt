/*
 * Produces broadcast states by collecting the Unit source through a MappedBroadcastStateCollector,
 * which wraps the downstream collector together with the service.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedBroadcastStateFlow(
    private val source: Flow<Unit>,
    private val service: BroadcastService
) : Flow<BroadcastState> {

    override suspend fun collect(collector: FlowCollector<BroadcastState>) {
        source.collect(MappedBroadcastStateCollector(collector, service))
    }
}
