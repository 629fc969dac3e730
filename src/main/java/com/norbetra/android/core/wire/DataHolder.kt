/*
 * Wraps a MutableStateFlow, exposed read-only as state and value. Value-based update and merge
 * both route into the function-based update, which computes the new value from the current one.
 * When enableLogs is set, it logs the source and the old and new values, marking equal ones as
 * SAME, before assigning the result.
 */
package com.norbetra.android.core.wire

import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class DataHolder<T>(initialValue: T, private val enableLogs: Boolean = false) {
    private val _state = MutableStateFlow(initialValue)
    val state: StateFlow<T> = _state.asStateFlow()
    val value: T
        get() = state.value

    open fun update(value: T, source: String? = null) {
        update(source) { value }
    }

    open fun update(source: String? = null, function: (T) -> T) {
        val old = _state.value
        val new = function(old)
        if (enableLogs) {
            val same = old == new
            Logger.datadog(this::class, "by $source${if (same) " (SAME)" else ""} - $old -> $new")
        }
        _state.value = new
    }

    fun merge(source: String? = null, block: T.() -> T) {
        update(value.block(), source)
    }
}
