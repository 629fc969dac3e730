/*
 * Makes each state log an analytics event and run its subclass work whenever the state is entered.
 * The constructor registers one internal enter handler with the base State. Later whenEnter calls
 * add no handlers; they replace the user handler held inside it, which runs after the event and
 * makeWork.
 */
package com.norbetra.android.common.statemachine;

import au.com.ds.ef.State;
import au.com.ds.ef.call.StateHandler;

import com.norbetra.android.core.analytics.CoreAnalytics;

public abstract class AbstractLoggedState<C extends  BaseStateContext> extends State<C> {

    private InternalStateHandler mInternalEnterStateHandler;

    public AbstractLoggedState(String name) {
        super(name);
        mInternalEnterStateHandler = new InternalStateHandler();
        super.whenEnter(mInternalEnterStateHandler);
    }

    @Override
    public State<C> whenEnter(StateHandler<C> stateHandler) {
        // Calling whenEnter again overwrites the previous handler, so only the last one set runs.
        mInternalEnterStateHandler.setStateHandler(stateHandler);
        return this;
    }

    protected abstract void makeWork(State<C> state, C c);

    protected class InternalStateHandler implements StateHandler<C> {

        private StateHandler<C> mStateHandler;

        private void setStateHandler(StateHandler<C> stateHandler) {
            mStateHandler = stateHandler;
        }

        @Override
        public void call(State<C> state, C context) throws Exception {
            CoreAnalytics.INSTANCE.event("SM_" + state.toString());
            makeWork(state, context);
            if (mStateHandler != null) {
                mStateHandler.call(state, context);
            }
        }
    }
}
