package com.nornera.app.norbetra.passenger.statemachine

import com.norbetra.android.core.statemachine.BaseStateContext
import javax.inject.Inject

/**
 * The passenger state machine's context: the state it is in, whether it waits for an activity
 * result, and the last error of a failed load.
 */
class PassengerStateContext @Inject constructor() : BaseStateContext()
