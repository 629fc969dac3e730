package com.norbetra.android.common.event

/**
 * Event describing error in server communication.
 */
class ServerErrorEvent(val code: Int)
