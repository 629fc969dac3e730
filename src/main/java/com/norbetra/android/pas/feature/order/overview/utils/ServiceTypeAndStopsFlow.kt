/*
 * Combines the service type and stops of each ordering params value into a pair flow, collected
 * through ServiceTypeAndStopsFlowCollector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.Stops
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<OrderingParams>.toServiceTypeAndStopsFlow() = ServiceTypeAndStopsFlow(this)

internal class ServiceTypeAndStopsFlow(
    private val flow: Flow<OrderingParams>,
) : Flow<Pair<OverviewServiceType, Stops>> {

    // Unlike the nullable projections beside it, this flow's element type is a non-null pair.
    override suspend fun collect(collector: FlowCollector<Pair<OverviewServiceType, Stops>>) {
        return flow.collect(ServiceTypeAndStopsFlowCollector(collector))
    }
}
