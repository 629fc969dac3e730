/*
 * Passes one-off events through a rendezvous Channel, so the suspending send waits until a
 * collector of actions takes the event.
 */
package com.norbetra.android.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A subscriber can read messages only once
 */
open class SingleAction<T> {

    private val _actions: Channel<T> = Channel()

    val actions: Flow<T> = _actions.receiveAsFlow()

    suspend fun send(action: T) {
        _actions.send(action)
    }

    /**
     * Returns at once; the launched coroutine waits until the event is collected or scope is
     * cancelled.
     */
    fun send(action: T,
             scope: CoroutineScope,
    ) {
        scope.launch {
            _actions.send(action)
        }
    }
}
