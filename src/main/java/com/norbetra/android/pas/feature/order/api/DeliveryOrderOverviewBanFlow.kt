/*
 * Maps a flow of delivery overviews to a flow of their ordering bans without operators: each
 * collection collects the upstream through a new ban collector.
 */
package com.norbetra.android.pas.feature.order.api

import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import com.norbetra.android.open_api.generated.models.OrderingBan
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryOrderOverviewBanFlow(
    private val upstream: Flow<DeliveryOrderOverview?>
) : Flow<OrderingBan?> {

    override suspend fun collect(collector: FlowCollector<OrderingBan?>) {
        upstream.collect(DeliveryOrderOverviewBanCollector(collector))
    }
}
