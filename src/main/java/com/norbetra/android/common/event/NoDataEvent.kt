package com.norbetra.android.common.event

import au.com.ds.ef.StatefulContext
import com.norbetra.android.core.app.App

/**
 * Event that is triggered when some REST API fails.
 */
class NoDataEvent<C : StatefulContext>(name: String) : BaseEvent<C>(name) {
    /**
     * Trigger event
     * @param error failed REST API error
     */
    fun trigger(error: Throwable) {
        // The error is stored before triggering so the next state can read it from the context.
        App.Companion.stateMachine.getContext().setLastRetrofitError(error)
        super.trigger()
    }
}
