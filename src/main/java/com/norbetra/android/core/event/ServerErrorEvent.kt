/*
 * Carries an integer server error code; unlike the singleton events here, it does not implement
 * EventBus.Event.
 */
package com.norbetra.android.core.event

data class ServerErrorEvent(val code: Int)
