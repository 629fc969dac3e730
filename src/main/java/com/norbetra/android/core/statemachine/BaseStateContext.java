/*
 * Context shared by the states. It holds a flag that stays true from waitForActivityResult until
 * finishWaitingForActivityResult, and the last error, stored either through setLastRetrofitError
 * or written straight to the public field.
 */
package com.norbetra.android.core.statemachine;

import au.com.ds.ef.StatefulContext;

/**
 * Saving state of "WaitingForActivityResult"
 */
public class BaseStateContext extends StatefulContext {

    private boolean mWaitingForActivityResult = false;
    public Throwable lastRetrofitError;

    public void waitForActivityResult() {
        this.mWaitingForActivityResult = true;
    }

    public boolean isWaitingForActivityResult() {
        return this.mWaitingForActivityResult;
    }

    public void finishWaitingForActivityResult() {
        this.mWaitingForActivityResult = false;
    }

    public void setLastRetrofitError(Throwable error) {
        this.lastRetrofitError = error;
    }
}
