/*
 * Binds a named state of the passenger state machine to LoginActivity through getActivityClass,
 * with PassengerStateContext as its context type.
 */
package com.nornera.app.norbetra.passenger.login

import com.nornera.app.norbetra.passenger.statemachine.PassengerStateContext
import com.norbetra.android.core.statemachine.AbstractActivityState

/**
 * This state is executed by [LoginActivity].
 */
class LoginState(name: String) : AbstractActivityState<PassengerStateContext>(name) {

    override fun getActivityClass(): Class<LoginActivity> = LoginActivity::class.java
}
