/*
 * Adapts the delivery order overview into the tier list that TiersDataSource exposes.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.open_api.generated.models.DeliveryTierOverviewData
import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Implementation of [TiersDataSource] backed by [DeliveryOrderOverviewDataSource].
 */
class DeliveryTiersDataSource @Inject constructor(
    deliveryOrderOverviewDataSource: DeliveryOrderOverviewDataSource,
) : TiersDataSource {

    /**
     * Null overview values are dropped rather than turned into an empty list, so collectors get
     * nothing until data arrives. After that, each value is converted tier by tier, keeping its
     * order.
     */
    override val tiers: Flow<List<TiersDataSource.TierItemData>>
        = deliveryOrderOverviewDataSource.overviewData.filterNotNull().map { it.tiers.map(DeliveryTierOverviewData::toTierItem) }

}
