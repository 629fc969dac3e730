/*
 * Starts as UiModel.Loading and immediately loads action's result through the inherited
 * loadContent on the given scope. reload repeats that load, while updateSuspend refreshes in place
 * through updateContent.
 */
package com.norbetra.android.core.wire

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class LoadingUiState<T> internal constructor(
    private val coroutineScope: CoroutineScope,
    private val action: suspend () -> T?
) : UiState<T>(UiModel.Loading) {

    init {
        loadContent(coroutineScope) { action() as T }
    }

    override val data: T
        get() = _data as T

    override fun reload() = loadContent(coroutineScope) { action() as T }

    suspend fun updateSuspend() = updateContent(showLoadingWhenLastStateWasError = false) { action() as T }
}
