/*
 * Converts each delivery overview from the upstream into durations for the downstream collector,
 * using the data source's member extension for the conversion.
 */
package com.norbetra.android.pas.feature.order.api

import com.norbetra.android.pas.feature.order.api.OrderOverviewDataSource.Durations
import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import kotlinx.coroutines.flow.FlowCollector

class DeliveryOrderOverviewDurationsCollector(
    private val collector: FlowCollector<Durations?>,
    private val dataSource: DeliveryOrderOverviewDataSource,
) : FlowCollector<DeliveryOrderOverview?> {

    /**
     * A null overview emits null without calling the conversion.
     */
    override suspend fun emit(value: DeliveryOrderOverview?) =
        collector.emit(value?.let { dataSource.run { it.toDurations() } })
}
