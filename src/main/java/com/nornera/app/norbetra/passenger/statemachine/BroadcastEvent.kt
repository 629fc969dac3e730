/*
 * Event type for the state machine that can also be triggered through a method taking a string.
 */
package com.nornera.app.norbetra.passenger.statemachine

import au.com.ds.ef.StatefulContext

import com.norbetra.android.core.event.BaseEvent

class BroadcastEvent<C: StatefulContext>(name:String)
    : BaseEvent<C>(name) {



    fun trigger(string: String) {

        trigger()
    }
}
