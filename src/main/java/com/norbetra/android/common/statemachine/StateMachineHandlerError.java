package com.norbetra.android.common.statemachine;

/**
 * Error for exceptions in state machine handlers
 */
public class StateMachineHandlerError extends RuntimeException {
    /**
     * Unchecked wrapper that keeps the original failure as its cause.
     */
    public StateMachineHandlerError(String message, Throwable cause) {
        super(message, cause);
    }
}
