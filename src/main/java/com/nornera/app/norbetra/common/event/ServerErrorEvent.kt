/*
 * Holds a single server error code as a read-only Int.
 */
package com.nornera.app.norbetra.common.event

class ServerErrorEvent(val code: Int)
