/*
 * Maps a stream of payer profiles to their current profile ids, emitting null whenever the
 * upstream value is null.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.open_api.generated.models.PayerProfiles

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PayerProfileIdFlow(
    private val upstream: Flow<PayerProfiles?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each call to collect starts a new collection of the upstream flow through a new wrapping
        // collector, so the flow holds no shared state.
        upstream.collect(PayerProfileIdCollector(collector))
    }
}
