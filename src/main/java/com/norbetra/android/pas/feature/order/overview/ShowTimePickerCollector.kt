/*
 * Opens the order time picker on the view model each time the collected Unit flow emits.
 */
package com.norbetra.android.pas.feature.order.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

private class ShowTimePickerCollector(
    private val scope: CoroutineScope,
    private val model: OrderOverviewViewModel,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        model.showOrderTimePicker()
    }
}
