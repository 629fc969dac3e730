/*
 * Runs each task at once on the calling thread, so work is synchronous and exceptions reach the
 * caller.
 */
package com.nornera.app.norbetra.common.statemachine;

import java.util.concurrent.Executor;

public class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
