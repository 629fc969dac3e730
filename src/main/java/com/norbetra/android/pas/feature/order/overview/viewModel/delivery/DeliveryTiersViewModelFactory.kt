/*
 * Builds the tiers ViewModel for the delivery overview. It hands the injected delivery tiers data
 * source and delivery overview data source to the generic TiersViewModelImpl factory.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.delivery

import com.norbetra.android.pas.feature.order.overview.datasource.DeliveryOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModel
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl
import com.norbetra.android.pas.feature.order.overview.viewModel.DeliveryTiersDataSource

import javax.inject.Inject

internal class DeliveryTiersViewModelFactory @Inject constructor(
    private val tiersViewModelFactory: TiersViewModelImpl.Factory,
    private val orderOverviewDataSource: DeliveryOrderOverviewDataSource,
    private val tiersDataSource: DeliveryTiersDataSource
) {
    /**
     * Each call asks that factory for a ViewModel, passing the same two data source instances
     * every time.
     */
    fun create(): TiersViewModel {
        return tiersViewModelFactory.create(tiersDataSource, orderOverviewDataSource)
    }
}
