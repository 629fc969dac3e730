/*
 * Turns a flow of nullable PayerProfiles into a flow of payer ids, preferring the selected
 * business profile id over the personal one.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.PayerProfiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that maps payer id.
 */
internal class PayerProfileIdFlow(
    private val upstream: Flow<PayerProfiles?>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Null profiles or missing ids emit nothing, so this flow can emit fewer values than
        // upstream.
        upstream.collect(PayerProfileIdCollector(collector))
    }
}
