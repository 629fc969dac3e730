/*
 * Cold Flow that, on each collect, collects upstream through EligibleTierCollector, turning every
 * overview state into one eligibility boolean.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.pas.feature.order.overview.OrderOverviewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EligibleTierFlow(
    private val upstream: Flow<OrderOverviewState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            collector = EligibleTierCollector(collector)
        )
    }
}
