/*
 * Collects riders from the flow and hands each one to a collector that rebuilds the view model's
 * rider button state from it.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import com.norbetra.android.pas.feature.order.params.Rider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class RiderButtonStateCollectIn(
    private val flow: Flow<Rider>,
    private val viewModel: TaxiOrderBottomSheetViewModel
) {
    suspend fun collect(scope: CoroutineScope) {
        flow.collect(RiderButtonStateCollector(scope, viewModel))
    }
}
