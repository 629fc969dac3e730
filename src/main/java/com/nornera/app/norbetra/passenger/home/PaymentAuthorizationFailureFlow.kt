/*
 * Extracts PaymentAuthorizationFailureMsgContent items from an untyped upstream flow and discards
 * everything else by wrapping each collector in a filtering collector.
 */
package com.nornera.app.norbetra.passenger.home

import com.norbetra.android.open_api.generated.models.PaymentAuthorizationFailureMsgContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentAuthorizationFailureFlow(private val upstream: Flow<*>) :
    Flow<PaymentAuthorizationFailureMsgContent> {
    override suspend fun collect(collector: FlowCollector<PaymentAuthorizationFailureMsgContent>) {
        // Upstream completion and exceptions reach the caller unchanged, since nothing here
        // catches them.
        upstream.collect(
            PaymentAuthorizationFailureFlowCollector(
                collector
            )
        )
    }
}
