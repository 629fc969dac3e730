/*
 * Stores the error as the shared context's lastRetrofitError before triggering, so it is set
 * before any transition runs.
 */
package com.nornera.app.norbetra.common.event

import au.com.ds.ef.StatefulContext

import com.norbetra.android.core.app.App

class NoDataEvent<C : StatefulContext> constructor(name: String) : BaseEvent<C>(name) {
    fun trigger(error: Throwable) {
        App.stateMachine.context.lastRetrofitError = error
        super.trigger()
    }
}
