/*
 * Shows the view model's schedule date dialog once for each Unit signal the flow emits, handling
 * signals one at a time.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ScheduleDateCollectIn(
    private val flow: Flow<Unit>,
    private val viewModel: TaxiOrderBottomSheetViewModel
) {
    suspend fun collect(scope: CoroutineScope) {
        flow.collect(ScheduleDateCollector(scope, viewModel))
    }
}
