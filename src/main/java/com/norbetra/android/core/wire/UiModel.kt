/*
 * Screen state as Loading, as Content carrying data plus a mutable showSnack flag, or as Error
 * carrying a reload callback; data() returns content only.
 */
package com.norbetra.android.core.wire

import androidx.compose.runtime.Stable

/**
 * Represents a UI state
 */
sealed interface UiModel<out T> {

    fun data(): T? = (this as? Content<T>)?.data

    @Stable data object Loading : UiModel<Nothing>

    @Stable data class Content<out T>(
        val data: T,
        var showSnack: Boolean = false
    ) : UiModel<T>

    @Stable data class Error(val onReload: () -> Unit) : UiModel<Nothing>

}
