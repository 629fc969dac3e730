/*
 * Pushes each emitted pickup-available sheet into the view model's state by wrapping it in a
 * PickupAvailableUpdate.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PickupAvailableCollector(val scope: CoroutineScope, val viewModel: FirstScreenViewModel) : FlowCollector<BottomSheetContent.PickupAvailable> {

    override suspend fun emit(value: BottomSheetContent.PickupAvailable) {
        viewModel.updateState(PickupAvailableUpdate(value))
    }
}
