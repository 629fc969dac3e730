/*
 * Wraps a collector of ordering bans so it can receive delivery overviews, passing on only each
 * overview's ban.
 */
package com.norbetra.android.pas.feature.order.api

import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import com.norbetra.android.open_api.generated.models.OrderingBan
import kotlinx.coroutines.flow.FlowCollector

class DeliveryOrderOverviewBanCollector(
    private val collector: FlowCollector<OrderingBan?>
) : FlowCollector<DeliveryOrderOverview?> {

    override suspend fun emit(value: DeliveryOrderOverview?) {
        // A null overview is still emitted, as a null ban.
        collector.emit(value?.ban)
    }
}
