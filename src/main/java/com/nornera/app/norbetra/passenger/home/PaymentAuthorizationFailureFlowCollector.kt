/*
 * Passes matching failure contents downstream and drops values of any other type, including null.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.open_api.generated.models.PaymentAuthorizationFailureMsgContent
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentAuthorizationFailureFlowCollector<T>(private val downstream: FlowCollector<PaymentAuthorizationFailureMsgContent>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Emit suspends until downstream finishes handling the value, so a slow consumer also
        // slows upstream.
        if (value is PaymentAuthorizationFailureMsgContent) downstream.emit(value)
    }
}
