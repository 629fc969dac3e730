/*
 * Narrows an untyped upstream flow to only its EmployeeInvitedMsg items by collecting it through a
 * filtering collector.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.open_api.generated.models.EmployeeInvitedMsg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmployeeInvitedFlow(private val upstream: Flow<*>) : Flow<EmployeeInvitedMsg> {
    override suspend fun collect(collector: FlowCollector<EmployeeInvitedMsg>) {
        // Upstream items of other types are dropped, so downstream may receive nothing even while
        // upstream emits.
        upstream.collect(
            EmployeeInvitedFlowCollector(
                collector
            )
        )
    }
}
