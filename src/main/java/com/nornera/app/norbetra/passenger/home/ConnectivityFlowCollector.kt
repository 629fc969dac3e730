/*
 * Maps each received connectivity status to a boolean and forwards it, giving one downstream value
 * per upstream value.
 */
package com.nornera.app.norbetra.passenger.home

import dev.jordond.connectivity.Connectivity
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityFlowCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Connectivity.Status> {
    override suspend fun emit(value: Connectivity.Status) {
        // Any status other than Connected, such as a disconnected one, yields false.
        downstream.emit(value is Connectivity.Status.Connected)
    }
}
