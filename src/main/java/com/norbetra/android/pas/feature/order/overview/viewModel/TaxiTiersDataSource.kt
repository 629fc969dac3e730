/*
 * Turns overview data into tier items by pairing each non-null overview emission with the current
 * order time, then mapping every tier through toTierItem with that data's promised tip.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class TaxiTiersDataSource @Inject constructor(
    taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
    orderingParamsHolder: OrderingParamsHolder,
) : TiersDataSource {
    /**
     * Nothing emits until both sources have emitted once; an order time equal to the previous one
     * is skipped, so a params change that leaves order time unchanged never remaps the tiers.
     */
    override val tiers: Flow<List<TiersDataSource.TierItemData>> = combine(
        taxiOrderOverviewDataSource.overviewData
            .filterNotNull(),
        orderingParamsHolder.paramsFlow.map { it.orderTime }.distinctUntilChanged()
    ) { data, time ->
        data.tiers.map { it.toTierItem(data.promisedTip, time) }
    }

}
