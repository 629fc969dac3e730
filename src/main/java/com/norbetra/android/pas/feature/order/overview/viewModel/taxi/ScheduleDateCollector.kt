/*
 * Opens the schedule date dialog through the view model on every emission; the Unit value itself
 * is ignored.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel.taxi

import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduleDateCollector(private val scope: CoroutineScope, private val viewModel: TaxiOrderBottomSheetViewModel) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.showScheduleDateDialog()
    }
}
