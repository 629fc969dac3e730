/*
 * Projects ordering params onto their selected tier id by routing the source through
 * SelectedTierIdFlowCollector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.pas.feature.order.params.OrderingParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<OrderingParams>.toSelectedTierIdFlow() = SelectedTierIdFlow(this)

internal class SelectedTierIdFlow(
    private val flow: Flow<OrderingParams>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Suspends until the source flow completes or is cancelled.
        return flow.collect(SelectedTierIdFlowCollector(collector))
    }
}
