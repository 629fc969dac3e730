/*
 * Maps HTTP error status codes from ServerCallbackService to app-wide reactions: 401 logs out, 417
 * flags a forced update, 409 restarts the state machine, and any other code is posted as a
 * ServerErrorEvent.
 */
package com.nornera.app.norbetra.common.server.v3

import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.event.ServerErrorEvent
import com.nornera.app.norbetra.common.injection.CommonScope
import com.nornera.app.norbetra.common.statemachine.AbstractStateMachine
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder
import com.squareup.otto.Bus
import javax.inject.Inject
import javax.inject.Provider

@CommonScope
class ServerErrorHandler @Inject constructor(
        private val bus: Bus,
        private val app: App,
        private val stateMachine: Provider<AbstractStateMachine<*>>,
        private val forcedUpdateHolder: ForcedUpdateHolder
) {

    fun handle(errorCode: Int) {
        when (errorCode) {
            // unauthorized -> logout
            401 -> app.logout()
            417 -> forcedUpdateHolder.update(true) // forced_update module

            // The Provider defers getting the state machine until a 409 arrives.
            409 -> stateMachine.get().restart()
            else -> {
                bus.post(ServerErrorEvent(errorCode))
            }
        }
    }
}
