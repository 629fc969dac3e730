/*
 * Cold Flow that reruns the upstream collection each time it is collected, passing every overview
 * data value through PromisedTipCollector so downstream receives only the promised tip.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.PromisedTip
import com.norbetra.android.open_api.generated.models.SharedOverviewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromisedTipFlow(
    private val upstream: Flow<SharedOverviewData?>
) : Flow<PromisedTip?> {

    override suspend fun collect(collector: FlowCollector<PromisedTip?>) {
        upstream.collect(
            collector = PromisedTipCollector(collector)
        )
    }
}
