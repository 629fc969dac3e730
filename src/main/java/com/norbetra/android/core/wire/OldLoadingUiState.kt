/*
 * Keeps a value next to a state flow that emits either Loading or that value wrapped as Data.
 * Callers collect the flow, bound to a LivingViewOwner, and switch loading on and off around
 * updates.
 */
package com.norbetra.android.core.wire

import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import kotlinx.coroutines.flow.MutableStateFlow

class OldLoadingUiState<T>(initial: T) {
    private val events = MutableStateFlow<LoadingOrData<T>>(LoadingOrData.Data(initial))

    /**
     * This is held apart from the flow so the last data survives while Loading is emitted, and
     * stopLoading can emit it again.
     */
    private var currentValue = initial
    val value get() = currentValue

    fun collect(livingViewOwner: LivingViewOwner, action: suspend (LoadingOrData<out T>) -> Unit) {
        events.collectAsUi(livingViewOwner, action)
    }

    fun startLoading() {
        events.value = LoadingOrData.Loading
    }

    fun stopLoading() {
        events.value = LoadingOrData.Data(currentValue)
    }

    fun value(newValue: T) {
        currentValue = newValue
        events.value = LoadingOrData.Data(newValue)
    }

    fun merge(block: T.() -> T) {
        value(value.block())
    }
}
