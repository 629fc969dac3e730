/*
 * Maps each finish event from the rides flow to its matching callback; RidesNavScreen uses it to
 * collect the component's close flow.
 */
package com.norbetra.android.pas.rides

import com.norbetra.android.pas.rides.di.RidesFinishEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RidesFinishCollector(
    private val onBack: () -> Unit,
    private val onBackToHome: () -> Unit,
) : FlowCollector<RidesFinishEvent> {

    override suspend fun emit(value: RidesFinishEvent) {
        when (value) {
            RidesFinishEvent.Back -> onBack()
            RidesFinishEvent.BackToHome -> onBackToHome()
        }
    }
}
