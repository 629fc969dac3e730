/*
 * Event that stores the given error in the shared context's lastRetrofitError, then triggers
 * itself.
 */
package com.norbetra.android.core.event

import au.com.ds.ef.StatefulContext

import com.norbetra.android.core.app.App

class NoDataEvent<C : StatefulContext>(name: String) : BaseEvent<C>(name) {

    fun trigger(error: Throwable) {
        App.stateMachine.context!!.lastRetrofitError = error
        super.trigger()
    }
}
