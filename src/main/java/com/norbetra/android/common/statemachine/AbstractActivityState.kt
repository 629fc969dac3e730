/*
 * Base for state-machine states bound to an activity: makeWork only posts a StateChangeEvent on
 * the app bus, and each subclass names its activity class.
 */
package com.norbetra.android.common.statemachine

import au.com.ds.ef.State

import com.norbetra.android.core.app.App
import com.norbetra.android.common.event.StateChangeEvent

abstract class AbstractActivityState<C : BaseStateContext>(name: String) : AbstractLoggedState<C>(name) {

    override fun makeWork(state: State<C>, context: C) {
        App.busPost(StateChangeEvent())
    }

    abstract fun getActivityClass(): Class<*>
}
