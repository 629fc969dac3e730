/*
 * Seeds the inherited _data with initial and starts as Content; merge replaces _data with
 * block(data).
 */
package com.norbetra.android.core.wire

class ContentUiState<T>(initial: T) : UiState<T>(UiModel.Content(initial)) {

    override val data: T
        get() = _data!!

    init {
        _data = initial
    }

    fun merge(block: T.() -> T) {
        _data = data.block()
    }
}
