/*
 * Exposes delivery overviews as a flow of durations: each collection wraps the downstream
 * collector with the data source needed for the conversion, then collects the upstream through it.
 */
package com.norbetra.android.pas.feature.order.api

import com.norbetra.android.pas.feature.order.api.OrderOverviewDataSource.Durations
import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryOrderOverviewDurationsFlow(
    private val upstream: Flow<DeliveryOrderOverview?>,
    private val dataSource: DeliveryOrderOverviewDataSource,
) : Flow<Durations?> {

    override suspend fun collect(collector: FlowCollector<Durations?>) {
        upstream.collect(DeliveryOrderOverviewDurationsCollector(collector, dataSource))
    }
}
