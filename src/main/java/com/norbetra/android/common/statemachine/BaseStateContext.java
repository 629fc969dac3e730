/*
 * Flow context carrying a waiting-for-activity-result flag and the last Retrofit error recorded.
 * waitForActivityResult sets the flag, finishWaitingForActivityResult clears it, and
 * isWaitingForActivityResult reads it.
 */
package com.norbetra.android.common.statemachine;

import au.com.ds.ef.StatefulContext;

public class BaseStateContext extends StatefulContext {

    /**
     * set true, stop statemachine and wait for onActivityResult for this activity
     */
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

    public void setLastRetrofitError(Throwable lastRetrofitError) {
        this.lastRetrofitError = lastRetrofitError;
    }
}
