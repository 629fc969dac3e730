/*
 * Builds a taxi tiers view model by passing the injected taxi tiers data source and taxi order
 * overview data source to the generic TiersViewModelImpl factory.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModel
import com.norbetra.android.pas.feature.order.overview.tiers.TiersViewModelImpl
import com.norbetra.android.pas.feature.order.overview.viewModel.TaxiTiersDataSource

import javax.inject.Inject

internal class TaxiTiersViewModelFactory @Inject constructor(
    private val tiersViewModelFactory: TiersViewModelImpl.Factory,
    private val orderOverviewDataSource: TaxiOrderOverviewDataSource,
    private val tiersDataSource: TaxiTiersDataSource,
) {

    /**
     * Each call passes the same injected data source instances to the factory, so any view models
     * it creates share them.
     */
    fun create(): TiersViewModel = tiersViewModelFactory.create(
        tiersDataSource,
        orderOverviewDataSource,
    )
}
