/*
 * Handles home navigator side effects: it opens a custom tab for URL effects and runs the current
 * finish callback.
 */
package com.nornera.app.norbetra.passenger.home

import android.content.Context
import androidx.compose.runtime.State
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.utils.openCustomTab
import kotlinx.coroutines.flow.FlowCollector

internal class SideEffectCollector(
    private val context: Context,
    private val currentOnFinished: State<() -> Unit>,
) : FlowCollector<HomeNavigator.SideEffect> {
    override suspend fun emit(value: HomeNavigator.SideEffect) {
        // Reading currentOnFinished.value at emit time runs whichever callback the State holds at
        // that moment, not one captured earlier.
        when (value) {
            is HomeNavigator.SideEffect.OpenCustomTab -> context.openCustomTab(value.url)
            is HomeNavigator.SideEffect.Finished -> currentOnFinished.value()
        }
    }
}
