/*
 * Defines a state-machine state bound to an activity class: doing its work posts a
 * StateChangeEvent on the app bus, so anything subscribed there learns of the transition.
 */
package com.nornera.app.norbetra.common.statemachine

import au.com.ds.ef.State
import com.norbetra.android.core.app.App
import com.nornera.app.norbetra.common.event.StateChangeEvent

@Suppress("RedundantVisibilityModifier")
public abstract class AbstractActivityState<C : BaseStateContext>(name: String) : AbstractLoggedState<C>(name) {
    abstract val activityClass: Class<*>

    override fun makeWork(state: State<C>, context: C) {
        App.busPost(StateChangeEvent())
    }
}
