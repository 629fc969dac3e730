/*
 * Counts running loads through one shared instance and publishes isShown, which is true exactly
 * while the count is above zero. Two overlapping calls to load take the count 1, 2, 1, 0, so
 * isShown stays true until the last one ends.
 */
package com.norbetra.android.core

import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SingleIn(CoreGraphScope::class)
class ProgressCounter @Inject constructor() {

    private val counter = AtomicInteger(0)

    private val _isShown = MutableStateFlow(false)
    val isShown: StateFlow<Boolean> = _isShown.asStateFlow()

    fun increment() {
        handleCounter(counter.incrementAndGet())
    }

    fun decrement() {
        handleCounter(counter.decrementAndGet())
    }

    private fun handleCounter(value: Int) {
        _isShown.value = value > 0
    }

    suspend fun <T> load(
            showProgressDialog: Boolean = true,
            content: suspend () -> T,
    ): T {
        if (!showProgressDialog) {
            return content()
        }
        this.increment()
        // The finally block decrements even when content throws or is cancelled; without it the
        // count would stay raised and isShown would stay true.
        try {
            return content()
        } finally {
            this.decrement()
        }
    }
}
