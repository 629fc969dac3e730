/*
 * Fires a state-machine event against the context of the app-wide state machine and records an
 * analytics event each time. triggerSafe fires only when the current state accepts this event.
 * Every trigger path ends in trigger(context), which throws unless it is called on the main
 * thread.
 */
package com.norbetra.android.common.event

import android.os.Looper
import android.util.Log
import au.com.ds.ef.Event
import au.com.ds.ef.StatefulContext
import com.norbetra.android.core.app.App
import com.norbetra.android.core.analytics.CoreAnalytics

open class BaseEvent<C : StatefulContext>(name: String) : Event<C>(name) {
    fun triggerSafe() {
        if (App.stateMachine.getContext().state.hasEvent(this)) {
            trigger()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun trigger() {
        Log.d("ASM instance: ", App.stateMachine.toString())
        trigger(App.stateMachine.getContext() as C)
    }

    override fun trigger(context: C) {
        // This is recorded before the thread check, so it is sent even when the call then throws.
        CoreAnalytics.event("SM_$this")
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException("Event can be triggered only from Main thread.")
        }
        super.trigger(context)
    }
}
