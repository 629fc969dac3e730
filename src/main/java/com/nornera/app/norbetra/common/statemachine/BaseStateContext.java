/*
 * Extends the state machine context with two pieces of shared state: a flag that stays set while a
 * flow waits for an activity result until finishWaitingForActivityResult clears it, and the last
 * network error, held in a public field that the setter also writes.
 */
package com.nornera.app.norbetra.common.statemachine;

import au.com.ds.ef.StatefulContext;

public class BaseStateContext extends StatefulContext {
    private boolean mWaitingForActivityResult = false;
    public Throwable lastRetrofitError;

    public void waitForActivityResult() {
        mWaitingForActivityResult = true;
    }

    public boolean isWaitingForActivityResult() {
        return mWaitingForActivityResult;
    }

    public void finishWaitingForActivityResult() {
        mWaitingForActivityResult = false;
    }

    public void setLastRetrofitError(Throwable throwable) {
        lastRetrofitError = throwable;
    }
}
