package com.norbetra.android.common.statemachine;

import java.util.concurrent.Executor;

/**
 * Executor for Easy Flow Transition that immediately executes task in the same thread
 */
public class ImmediateExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        // Runs on the caller's thread before returning, so exceptions reach the caller.
        command.run();
    }
}
