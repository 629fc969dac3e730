/*
 * Forwards only values that are EmployeeInvitedMsg instances and silently ignores the rest.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.open_api.generated.models.EmployeeInvitedMsg
import kotlinx.coroutines.flow.FlowCollector

internal class EmployeeInvitedFlowCollector<T>(private val downstream: FlowCollector<EmployeeInvitedMsg>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The is check smart-casts the value, and null never passes it.
        if (value is EmployeeInvitedMsg) downstream.emit(value)
    }
}
