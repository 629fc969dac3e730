/*
 * Turns a stream of connectivity statuses into true or false values by collecting the upstream
 * through a mapping collector.
 */
package com.nornera.app.norbetra.passenger.home

import dev.jordond.connectivity.Connectivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityFlow(private val upstream: Flow<Connectivity.Status>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each call to collect starts a fresh collection of upstream.
        upstream.collect(
            ConnectivityFlowCollector(
                collector
            )
        )
    }
}
