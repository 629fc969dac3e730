/*
 * Declares a private Throwable, visible only within this file.
 */
package com.norbetra.android.pas.broadcast.data

private class BroadcastFinishedException : Throwable()
