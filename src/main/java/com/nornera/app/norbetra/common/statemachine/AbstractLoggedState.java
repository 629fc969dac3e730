/*
 * Base for states that log an analytics event on every entry and run subclass work before any
 * handler added by callers. The constructor registers one InternalStateHandler with the parent
 * State. whenEnter is overridden so that later handlers are stored inside that one instead of
 * replacing it. On entry the handler sends "SM_" plus the state's text, calls makeWork, then the
 * stored handler if one is set.
 */
package com.nornera.app.norbetra.common.statemachine;

import au.com.ds.ef.State;
import au.com.ds.ef.call.StateHandler;

import com.norbetra.android.core.analytics.CoreAnalytics;

public abstract class AbstractLoggedState<C extends BaseStateContext> extends State<C> {
    private InternalStateHandler mInternalEnterStateHandler;

    public AbstractLoggedState(String value) {
        super(value);
        // Registered through super so it bypasses the override below; the field is assigned in the
        // same expression so whenEnter can reach it later.
        super.whenEnter(mInternalEnterStateHandler = new InternalStateHandler());
    }

    @Override
    public State<C> whenEnter(StateHandler<C> stateHandler) {
        // Only one caller handler is kept, so a second call replaces the first; returning this
        // keeps chaining working as in the parent.
        mInternalEnterStateHandler.setStateHandler(stateHandler);
        return this;
    }

    protected abstract void makeWork(State<C> state, C context);

    protected class InternalStateHandler implements StateHandler<C> {
        private StateHandler<C> mStateHandler;

        private void setStateHandler(StateHandler<C> stateHandler) {
            mStateHandler = stateHandler;
        }

        @Override
        public void call(State<C> state, C context) throws Exception {
            // A state whose toString() is IDLE, for example, logs the event SM_IDLE.
            CoreAnalytics.INSTANCE.event("SM_" + state.toString());
            // If makeWork throws, the caller's handler is skipped and the exception leaves call().
            makeWork(state, context);
            if (mStateHandler != null) {
                mStateHandler.call(state, context);
            }
        }
    }
}
