/*
 * Pushes each emitted no-location bottom sheet into the view model's state.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class NoLocationDataCollector<T>(
    private val scope: CoroutineScope,
    private val model: FirstScreenViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value of any other type makes this cast throw ClassCastException.
        val location = value as BottomSheetContent.NoLocation
        model.updateState { it.copy(bottomSheetContent = location) }
    }
}
