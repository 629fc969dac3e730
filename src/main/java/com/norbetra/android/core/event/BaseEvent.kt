/*
 * Base state-machine event that fires only on the main thread against the app-wide
 * App.stateMachine context. triggerSafe first checks that the current state accepts this event,
 * trigger() supplies the shared context, and the override records analytics before the thread
 * check.
 */
package com.norbetra.android.core.event

import android.os.Looper
import android.util.Log

import au.com.ds.ef.Event
import au.com.ds.ef.StatefulContext

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.app.App

open class BaseEvent<C : StatefulContext>(name: String) : Event<C>(name) {

    fun triggerSafe() {
        if (App.stateMachine.context!!.state!!.hasEvent(this)) {
            trigger()
        }
    }

    fun trigger() {
        Log.d("ASM instance: ", App.stateMachine.toString())
        trigger(App.stateMachine.context as C)
    }

    override fun trigger(context: C) {
        // Runs before the thread check, so an event named SM_ plus toString() is recorded even
        // when the call then throws.
        CoreAnalytics.event("SM_$this")
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw IllegalStateException("Event can be triggered only from Main thread.")
        }
        super.trigger(context)
    }
}
