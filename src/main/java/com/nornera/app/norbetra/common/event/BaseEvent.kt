/*
 * Ties events to the app-wide state machine in App.stateMachine and triggers them against its
 * shared context.
 */
package com.nornera.app.norbetra.common.event

import android.os.Looper
import android.util.Log

import au.com.ds.ef.Event
import au.com.ds.ef.StatefulContext

import com.norbetra.android.core.app.App
import com.norbetra.android.core.analytics.CoreAnalytics

open class BaseEvent<C : StatefulContext> constructor(name: String) : Event<C>(name) {

    /**
     * Does nothing when the current state does not accept this event.
     */
    fun triggerSafe() {
        if (App.stateMachine.context.state.hasEvent(this)) {
            trigger()
        }
    }

    fun trigger() {
        Log.d("ASM instance: ", App.stateMachine.toString())
        trigger(App.stateMachine.context as C)
    }

    override fun trigger(context: C) {
        CoreAnalytics.event("SM_$this")
        // The analytics event has already been sent, so an off-thread call is still recorded
        // before this throws.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException("Event can be triggered only from Main thread.")
        }
        super.trigger(context)
    }
}
