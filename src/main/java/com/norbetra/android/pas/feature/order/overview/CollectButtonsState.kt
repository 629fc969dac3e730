/*
 * Collects button states within a coroutineScope, feeding each value into the view model until the
 * flow ends.
 */
package com.norbetra.android.pas.feature.order.overview

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<ButtonsDataState>.collectButtonsState(model: OrderOverviewViewModel) {
    return coroutineScope {
        collect(ButtonsStateCollector(this, model))
    }
}
