/*
 * Wraps a state flow of UI values and remembers the value from before the latest update, so it can
 * be emitted again.
 */
package com.norbetra.android.core.wire

import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import kotlinx.coroutines.flow.MutableStateFlow

class OldUiState<T : Any>(initial: T) {
    private val events = MutableStateFlow(initial)
    private var previousValue = initial

    fun collect(livingViewOwner: LivingViewOwner, action: suspend (T) -> Unit) {
        events.collectAsUi(livingViewOwner, action)
    }

    fun restorePrevious() {
        value(previousValue)
    }

    fun value(newValue: T) {
        // History is only one step deep, so calling restorePrevious twice swaps between the last
        // two values.
        previousValue = events.value
        events.value = newValue
    }
}
