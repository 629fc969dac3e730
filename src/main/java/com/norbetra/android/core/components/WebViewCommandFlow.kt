/*
 * Passes JavaScript call commands from senders to a collector through a channel exposed as a Flow.
 */
package com.norbetra.android.core.components

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class WebViewCommandFlow {
    sealed interface Command {
        data class JsCall(val script: String) : Command
    }

    /**
     * A default Channel has no buffer, so send suspends until collected and trySend fails without
     * a waiting collector.
     */
    private val _flow = Channel<Command>()
    val flow: Flow<Command> = _flow.receiveAsFlow()

    suspend fun send(command: Command) {
        _flow.send(command)
    }

    fun trySend(command: Command) = _flow.trySend(command)
}
