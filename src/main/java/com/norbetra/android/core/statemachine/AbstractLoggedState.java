/*
 * Wraps each state's enter callback so every entry logs an analytics event, runs the subclass's
 * makeWork, then runs the handler a caller registered. The constructor installs a single internal
 * handler with the base State. The overridden whenEnter only swaps the caller's handler inside it,
 * so the logging step cannot be replaced.
 */
package com.norbetra.android.core.statemachine;

import au.com.ds.ef.State;
import au.com.ds.ef.call.StateHandler;

import com.norbetra.android.core.analytics.CoreAnalytics;

public abstract class AbstractLoggedState<C extends BaseStateContext> extends State<C> {

    private InternalStateHandler mInternalEnterStateHandler;

    public AbstractLoggedState(final String name) {
        super(name);

        // The field is assigned inside the argument, so it is set by the time any later call to
        // the overridden whenEnter reads it.
        super.whenEnter(mInternalEnterStateHandler = new InternalStateHandler());
    }

    @Override
    public State<C> whenEnter(StateHandler<C> enterStateHandler) {
        mInternalEnterStateHandler.setStateHandler(enterStateHandler);
        return this; // dont pass it upward
    }

    /**
     * Internal enter state handler handles logging of the state as enter event.
     */
    protected class InternalStateHandler implements StateHandler<C> {

        private StateHandler<C> mStateHandler;

        private void setStateHandler(StateHandler<C> stateHandler) {
            this.mStateHandler = stateHandler;
        }

        @Override
        public void call(State<C> from, C withContext) throws Exception {
            // The order is fixed: event, then makeWork, then the registered handler. An exception
            // from makeWork stops the registered handler from running.
            CoreAnalytics.INSTANCE.event("SM_" + from.toString());
            makeWork(from, withContext);

            if (mStateHandler != null) {
                mStateHandler.call(from, withContext);
            }
        }
    }

    protected abstract void makeWork(State<C> from, C withContext);
}
