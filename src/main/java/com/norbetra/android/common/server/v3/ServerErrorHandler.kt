/*
 * Maps the HTTP status of an error response to one app-wide reaction. 409 restarts the state
 * machine, 401 logs out, 417 flags a forced update, and every other code is posted as a
 * ServerErrorEvent on the bus.
 */
package com.norbetra.android.common.server.v3

import com.norbetra.android.common.App
import com.norbetra.android.common.event.ServerErrorEvent
import com.norbetra.android.common.injection.CommonScope
import com.norbetra.android.common.statemachine.AbstractStateMachine
import com.norbetra.android.core.forced_update.ForcedUpdateHolder
import com.squareup.otto.Bus
import javax.inject.Inject
import javax.inject.Provider

@CommonScope
class ServerErrorHandler @Inject constructor(
        private val bus: Bus,
        private val app: App,
        private val stateMachine: Provider<AbstractStateMachine<*>>,
        private val forcedUpdateHolder: ForcedUpdateHolder
){

    fun handle(errorCode: Int){
        when(errorCode) {
            // The Provider resolves the state machine only when a 409 actually arrives.
            409 -> stateMachine.get().restart() // Conflict-> refresh whole status
            401 -> app.logout()
            // Sets the holder to true, marking that an update is required.
            417 -> forcedUpdateHolder.update(true)
            else -> bus.post(ServerErrorEvent(errorCode))
        }
    }

}
