package com.norbetra.android.base.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Produces one time events. Implementation wrapper around SharedFlow.
 *
 * Restricts calls to emit, therefore restricts emitting events from outside.
 */
class Events<T : Any> {
    /**
     * No replay, so an event emitted while nobody collects is lost; one extra buffer slot with
     * DROP_OLDEST keeps only the newest pending event.
     */
    private val events = MutableSharedFlow<T>(
        replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Access to SharedFlow
     */
    val _privateEvents = events.asSharedFlow()

    /**
     * Emits single event in non-suspend manner
     * @param event Event to emit
     */
    fun emit(event: T) {
        // tryEmit never suspends and, with DROP_OLDEST, always succeeds, so the result is ignored.
        events.tryEmit(event)
    }

    /**
     * Shortcut for collectLatest with filteredAssignableTo with [T]
     */
    suspend inline fun <reified S : T> collect(noinline action: suspend (value: S) -> Unit) {
        // collectLatest cancels a still-running action when the next matching event arrives.
        _privateEvents.filterIsInstance<S>().collectLatest(action)
    }
}
