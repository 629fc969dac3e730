/*
 * Base for states tied to an activity class: its work step posts a StateChangeEvent through App,
 * and subclasses supply the activity class.
 */
package com.norbetra.android.core.statemachine

import au.com.ds.ef.State
import com.norbetra.android.core.app.App
import com.norbetra.android.core.event.StateChangeEvent

abstract class AbstractActivityState<C : BaseStateContext>(name: String) :
    AbstractLoggedState<C>(name) {
    override fun makeWork(state: State<C>, context: C) {
        App.busPost(StateChangeEvent())
    }

    /**
     * @return activity class associated with this state
     */
    abstract fun getActivityClass(): Class<*>?
}
