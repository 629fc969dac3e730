package com.nornera.app.norbetra.common.statemachine;

/**
 * Unexpected error in state machine handler
 */
public class StateMachineHandlerError extends RuntimeException {

    /**
     * Unchecked, so handlers can throw it without declaring it. The cause is kept.
     */
    public StateMachineHandlerError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
