/*
 * Unchecked exception that keeps a message together with its underlying cause.
 */
package com.norbetra.android.core.statemachine;

public class StateMachineHandlerError extends RuntimeException {
	public StateMachineHandlerError(String message, Throwable cause) {
		super(message, cause);
	}
}
