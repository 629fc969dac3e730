/*
 * Turns an HTTP error status code into an app-wide reaction. A 401 signs the user out, a 409 asks
 * the event bus to restart the state machine, and a 417 marks a forced update as required. Every
 * other code is published on eventFlow for collectors.
 */
package com.norbetra.android.core.server.v3

import com.norbetra.android.core.SignOutCallback
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.RestartStateMachine
import com.norbetra.android.core.event.ServerErrorEvent
import com.norbetra.android.core.forced_update.ForcedUpdateHolder
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@SingleIn(CoreGraphScope::class)
@Inject
class ServerErrorHandler(
    private val signOutCallback: SignOutCallback,
    private val forcedUpdateHolder: ForcedUpdateHolder,
    private val eventBus: EventBus,
) {

    /**
     * With no replay and one extra buffer slot that drops the oldest value, tryEmit never fails.
     * Events emitted while nobody collects are lost, and a slow collector sees only the newest
     * pending one.
     */
    private val _eventFlow = MutableSharedFlow<ServerErrorEvent>(0, 1, BufferOverflow.DROP_OLDEST)
    val eventFlow: SharedFlow<ServerErrorEvent> = _eventFlow.asSharedFlow()

    fun handle(errorCode: Int) {
        when (errorCode) {
            // Codes 401, 409 and 417 are never published on eventFlow.
            401 -> signOutCallback.signOut()
            409 -> eventBus.emitEvent(RestartStateMachine)
            417 -> forcedUpdateHolder.update(true)
            else -> _eventFlow.tryEmit(ServerErrorEvent(errorCode))
        }
    }
}
