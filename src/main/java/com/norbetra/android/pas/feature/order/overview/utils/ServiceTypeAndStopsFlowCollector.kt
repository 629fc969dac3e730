/*
 * Packs each ordering params value's service type and stops into a Pair for the wrapped collector.
 */
package com.norbetra.android.pas.feature.order.overview.utils

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.Stops
import kotlinx.coroutines.flow.FlowCollector

internal class ServiceTypeAndStopsFlowCollector(
    private val collector: FlowCollector<Pair<OverviewServiceType, Stops>>,
) : FlowCollector<OrderingParams> {

    override suspend fun emit(value: OrderingParams) {
        // A new Pair is built for every emission, even when both parts repeat.
        return collector.emit(Pair(value.serviceType, value.stops))
    }
}
