package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class OrderDataCollectLatestIn(
    private val flow: Flow<Unit>,
    private val viewModel: TaxiOrderBottomSheetViewModel
) {
    suspend fun collect(scope: CoroutineScope) {
        // A new emission cancels a load that is still running.
        flow.collectLatest {
            // A fresh loader is built per emission; cancellation stops loadData only at its next
            // suspension point.
            OrderDataLoader(scope, viewModel).load(it)
        }
    }
}
