/*
 * Wraps each emitted ButtonsDataState in a ButtonsStateUpdate and hands it to the view model's
 * updateState, so every emission replaces the buttons part of the overview state.
 */
package com.norbetra.android.pas.feature.order.overview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonsStateCollector(
    private val scope: CoroutineScope,
    private val model: OrderOverviewViewModel,
) : FlowCollector<ButtonsDataState> {

    override suspend fun emit(value: ButtonsDataState) {
        model.updateState(ButtonsStateUpdate(value))
    }
}
