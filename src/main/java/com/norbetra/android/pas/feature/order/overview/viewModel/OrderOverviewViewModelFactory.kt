/*
 * Builds the order overview view model for a given order type by passing the matching data sources
 * to an injected factory. Taxi orders get the taxi tiers and taxi overview sources. Delivery
 * orders get the delivery pair.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.params.OrderType
import javax.inject.Inject

class OrderOverviewViewModelFactory @Inject constructor(
    private val viewModelFactory: OrderOverviewViewModelImpl.Factory,
    private val taxiTiersDataSource: TaxiTiersDataSource,
    private val deliveryOrderOverviewDataSource: DeliveryOrderOverviewDataSource,
    private val deliveryTiersDataSource: DeliveryTiersDataSource,
    private val taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
) {
    fun create(
        orderType: OrderType,
    ): OrderOverviewViewModelImpl {
        // The when is exhaustive over OrderType, so a new order type must add its own branch here.
        return when (orderType) {
            is OrderType.Taxi -> viewModelFactory.create(
                taxiTiersDataSource,
                taxiOrderOverviewDataSource,
            )

            is OrderType.Delivery -> viewModelFactory.create(
                deliveryTiersDataSource,
                deliveryOrderOverviewDataSource,
            )
        }
    }
}
