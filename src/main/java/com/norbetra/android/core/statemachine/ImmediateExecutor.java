/*
 * Runs each command synchronously on the caller's thread, so its exceptions reach the caller.
 */
package com.norbetra.android.core.statemachine;

import java.util.concurrent.Executor;

public class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
