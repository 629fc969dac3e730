/*
 * Defines an internal Throwable subclass that has no message, cause or members.
 */
package com.nornera.app.norbetra.passenger.broadcast

internal class BroadcastFinishedException : Throwable()
