/*
 * Passes one-off actions through a rendezvous Channel: each action reaches one collector, and send
 * suspends until a collector takes it.
 */
package com.norbetra.android.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

open class SingleAction<T>() {

    private val _actions = Channel<T>()
    val actions: Flow<T> = _actions.receiveAsFlow()

    suspend fun send(action: T) {
        _actions.send(action)
    }

    fun send(action: T, scope: CoroutineScope) {
        // Launches the suspending send in scope so that callers do not need to suspend.
        scope.launch { _actions.send(action) }
    }
}
