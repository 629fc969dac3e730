/*
 * Asks the view model's taxi order overview data source to load its data; the Unit argument
 * carries nothing.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource

import kotlinx.coroutines.CoroutineScope

internal class OrderDataLoader(private val scope: CoroutineScope, private val viewModel: TaxiOrderBottomSheetViewModel) {
    suspend fun load(value: Unit) {
        val source: TaxiOrderOverviewDataSource = viewModel.taxiOrderOverviewDataSource
        // Under collectLatest, a newer emission cancels this call while it is suspended.
        source.loadData()
    }
}
